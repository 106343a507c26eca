/*
 * Shows the user's feedback records as a refreshable, paged list, with each record's images and
 * any staff reply. MyFeedBackListActivityVM holds the page number and the listData the adapter is
 * bound to. Each finished load is reported on feedBackLoadLD, whose observer stops the spinners,
 * picks the empty or content state and redraws the list. The first open, pull-to-refresh and a
 * message from the feedback form all restart at page 1.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.bean.MyFeedBackListBean
import com.brivoro.sportsguide.my.databinding.MyActivityFeedBackListBinding
import com.brivoro.sportsguide.my.databinding.MyItemFeedBackBinding
import com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class MyFeedBackListActivity :
    Hilt_MyFeedBackListActivity<MyActivityFeedBackListBinding, MyFeedBackListActivityVM>() {

    override val mViewModel: MyFeedBackListActivityVM by viewModels()

    override fun MyActivityFeedBackListBinding.initView() {
        initRefresh()
        initRecycleView()
        initListener()
    }

    override fun initObserve() {
        // Null values are skipped, and first-page and later-page results go through the same UI
        // update.
        mViewModel.feedBackLoadLD.observe(this) {
            it?.let {
                observeFeedBackLoad(it)
            }
        }
    }


    override fun initRequestData() {
        // Resetting to page 1 before fetching makes this serve as both the first load and the full
        // reload used by refresh.
        mViewModel.mCurrentPageNum = 1
        mViewModel.getFeedBackList()
    }

    override fun getTitleTxt(): String {
        return "反馈记录"
    }

    private fun initListener() {
        mBinding.myIncludeBtn.sportyTextRunBtn.apply {
            text = "意见反馈"
            setOnClickListener {
                // When the feedback form posts its MessageEvent, this list reloads through
                // onMessageEvent.
                startActivity(Intent(this@MyFeedBackListActivity,MyHelpAndFeedBackActivity::class.java))
            }
        }
    }

    private fun initRecycleView() {
        // The adapter gets the view model's listData itself, so rows show whatever that list holds
        // when observeFeedBackLoad calls notifyDataSetChanged.
        mBinding.myRecycleFeedBack.linear().setup {
            addType<MyFeedBackListBean.Record>(R.layout.my_item_feed_back)
            onCreate {
                val binding = MyItemFeedBackBinding.bind(itemView)
                // The four-column image grid is built once per item view, and showRecycleImages
                // sets its models and handlers on each bind.
                binding.myRecycleImg.grid(4).setup {
                    addType<String>(R.layout.my_item_add_img)
                }
                // Pass touches on the image grid through to the item view
                binding.myRecycleImg.setOnTouchListener { v, event ->
                    binding.root.onTouchEvent(event)
                    // Returning false leaves the event to the grid's own handling as well.
                    false
                }
            }
            onBind {
                val binding = MyItemFeedBackBinding.bind(itemView)
                bindItemData(binding, this, modelPosition)
            }
        }.setModels(mViewModel.listData)
    }

    fun bindItemData(
        binding: MyItemFeedBackBinding,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        val model = bindingViewHolder.getModel<MyFeedBackListBean.Record>()
        binding.myTextTimeMy.text = "${model.gmtCreate}"
        binding.myTextFeedType.text = "${model.typeName}"
        binding.myTextFeedContent.text = "${model.content}"
        // The grid is hidden first so that a recycled row that showed images does not keep them
        // for a record without any.
        binding.myRecycleImg.visibility = View.GONE
        if (!TextUtils.isEmpty(model.imgs)) {
            binding.myRecycleImg.visibility = View.VISIBLE
            showRecycleImages(binding, model, position)
        }
        // Status 0 hides the reply block; any other status shows the reply time (gmtModified) and
        // the answer.
        if (model.status == 0) {//未回复
            binding.myConCustomer.visibility = View.GONE
        } else {
            binding.myConCustomer.visibility = View.VISIBLE
            binding.myTextCustomerTime.text = "${model.gmtModified}"
            binding.myTextReplyContent.text = "${model.answer}"
        }
    }

    private fun showRecycleImages(
        binding: MyItemFeedBackBinding,
        itemData: MyFeedBackListBean.Record,
        position: Int
    ) {
        if (TextUtils.isEmpty(itemData.imgs)) return
        val list = ArrayList<String>()
        // A value of "a.jpg,b.jpg" gives two grid items, and a value with no comma gives one.
        if (itemData.imgs.contains(",")) {
            list.addAll(itemData.imgs.split(",").toList())
        } else {
            list.add(itemData.imgs)
        }
        binding.myRecycleImg.setModels(list)
        val adapter = binding.myRecycleImg.adapter as BindingAdapter
        // Handlers are set again on every bind so that clicks use this record's list;
        // modelPosition is the clicked image's index in it.
        adapter.onClick(R.id.my_image_item) {
            LogUtil.d("position= ${position}modelPosition=${modelPosition}")
            onItemImageClick(list, list[modelPosition], modelPosition)
        }
        adapter.onBind {
            Glide.with(this@MyFeedBackListActivity)
                .load(getModel<String>())
                .into(findView<ImageView>(R.id.my_image_item))
        }
    }

    private fun observeFeedBackLoad(pair: Pair<Boolean, Boolean>) {
        // Both spinners are checked because the same LiveData answers both refresh and load-more.
        if (mBinding.myRefresh.isLoading) {
            mBinding.myRefresh.finishLoadMore()
        }
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        if (mViewModel.listData.size == 0) {//没有数据
            mBinding.myState.showEmpty()
        } else {
            mBinding.myState.showContent()
        }
        mBinding.myRecycleFeedBack.bindingAdapter.notifyDataSetChanged()
    }

    private fun initRefresh() {
        mBinding.myRefresh.apply {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // The second value of the last result says whether another page exists: true
                // fetches the next page, and false stops loading with a toast.
                val refreshState = mViewModel.feedBackLoadLD.value
                refreshState?.let {
                    if (it.second) {
                        onLoadMore()
                    } else {
                        mBinding.myRefresh.finishLoadMore()
                        "没有更多数据了！".toast(this@MyFeedBackListActivity)
                    }
                }
            }
        }
    }

    private fun onLoadMore() {
        // The page number is raised before the request so that getFeedBackList asks for the
        // following page.
        mViewModel.mCurrentPageNum++
        mViewModel.getFeedBackList()
    }

    private fun onRefresh() {
        initRequestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only a flag naming the feedback form triggers a reload; a missing flag reads as the
        // default and is ignored.
        val string = event.bundle.getString("flag", "")
        if (string == "MyHelpAndFeedBackActivity"){
            onRefresh()
        }
    }
}
