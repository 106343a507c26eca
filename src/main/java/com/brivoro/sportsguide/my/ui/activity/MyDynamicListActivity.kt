/*
 * Shows the user's own posts in a paged list with pull-to-refresh and load-more, lets a post be
 * deleted after a confirmation dialog, and opens a detail or video screen on tap. The view model
 * owns listCommunity and mCurrPage. The activity changes the page number and then calls
 * getCommunityData. Results come back through two LiveData streams: featuredLoadLD carries load
 * outcomes and liveDataDel carries a deleted position. The adapter is handed listCommunity itself,
 * so observeDelData edits that list and then tells the adapter to redraw.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.utils.EventBusUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.dialog.BaseMessageDialog
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter
import com.brivoro.sportsguide.my.databinding.MyActivityDynamicListBinding
import com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyDynamicListActivity :
    Hilt_MyDynamicListActivity<MyActivityDynamicListBinding, MyDynamicListActivityVM>() {

    /**
     * Stored under the key "flag" in the bundle of the MessageEvent posted after each delete,
     * naming this screen as the sender.
     */
    companion object {

        /**
         * 标识符
         */
        const val FLAG = "MyDynamicListActivity"

    }

    /**
     * 动态列表适配器
     */
    @Inject
    lateinit var listAdapter: MyDynamicListAdapter


    override fun MyActivityDynamicListBinding.initView() {
        initRecycleView()
    }

    override val mViewModel: MyDynamicListActivityVM by viewModels()

    /**
     * 观察者模式绑定
    liveDataDel
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // Null emissions are skipped in both observers, so only non-null load results and
        // positions reach the handlers.
        mViewModel.featuredLoadLD.observe(this) {
            it?.let { observeLoad(it) }
        }
        mViewModel.liveDataDel.observe(this) {
            it?.let { observeDelData(it) }
        }
    }

    /**
     * 观察者绑定
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeDelData(position: Int) {
        // The row is removed only when liveDataDel emits. Pressing the dialog's delete button does
        // not remove it here.
        mViewModel.listCommunity.removeAt(position)
        val bundle = Bundle()
        bundle.putString("flag", FLAG)
        EventBusUtils.postEvent(MessageEvent(bundle))
        val positionStart = mViewModel.listCommunity.size
        // The whole list is redrawn, because every row after the removed one shifts up by one
        // position.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * 加载数据
     */
    override fun initRequestData() {
        mViewModel.getCommunityData()
    }

    /**
     * 刷新视图
     * @param data
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeLoad(data: Pair<Boolean, Boolean>) {
        // Both indicators are closed on any result, whichever gesture started the request.
        if (mBinding.myRefresh.isLoading) {
            mBinding.myRefresh.finishLoadMore()
        }
        if (mBinding.myRefresh.isRefreshing) {
            mBinding.myRefresh.finishRefresh()
        }
        // first is true for a full reload: the list is handed to the adapter again. Otherwise
        // second reports whether more pages remain, which drives the load-more state.
        if (data.first) {
            // A full reload, for example a refresh back to page 1, hands the adapter the list
            // again instead of only updating the load-more footer.
            listAdapter.setList(mViewModel.listCommunity)
        } else {
            val loadMoreModule = listAdapter.loadMoreModule
            if (data.second) {
                //加载成功
                loadMoreModule.loadMoreComplete()
            } else {
                //没有更多数据
                loadMoreModule.loadMoreEnd()
            }
            listAdapter?.let { listAdapter.notifyDataSetChanged() }
        }
    }

    override fun onClickRightImage() {
        LogUtil.e("onClickRightImage 点击添加好友")
    }

    private fun initRecycleView() {
        mBinding.myRecycleDynamic.apply {
            layoutManager = LinearLayoutManager(this@MyDynamicListActivity)
            adapter = listAdapter
            addItemDecoration(
                LinearLayoutDivider(
                    mBinding.myRecycleDynamic.context,
                    1,
                    R.drawable.common_divider_comment
                )
            )
        }
        listAdapter.apply {
            // The adapter is backed by the view model's list, so later removals from listCommunity
            // show up after a notify call.
            setNewInstance(mViewModel.listCommunity)
            setEmptyView(getEmptyView())
            //添加子view的id
            addChildClickViewIds(R.id.my_image_del)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.my_image_del -> {//删除按钮
                        onItemDelClick(position)
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClickCommunity(position)
            }
        }
        mBinding.myRefresh.apply {
            //下拉刷新
            setOnRefreshListener {
                onRefresh()
            }
            //上拉加载
            setOnLoadMoreListener {
                // Before the first load result arrives, the value is null and this block is
                // skipped.
                mViewModel.featuredLoadLD.value?.let { value ->
                    if (value.second) {//是否存在更多数据
                        onLoadMore()
                    } else {
                        mBinding.myRefresh.finishLoadMore()
                        toast("没有更多数据了！")
                    }
                }
            }
        }
    }

    /**
     * Deletion is requested only from the right button, using the position captured when the row
     * was tapped.
     */
    private fun onItemDelClick(position: Int) {
        BaseMessageDialog.Builder(this)
            .setOnClickLeft { dialog, _ ->
                LogUtil.d("点击了取消")
                dialog.dismiss()
            }
            .setOnClickRight { dialog, _ ->
                LogUtil.d("点击了删除")
                dialog.dismiss()
                //删除动态
                mViewModel.delCommunity(position)
            }
            .build()
            .setTitleStr("是否删除该动态?")
            .setLeftBtnTxt("取消")
            .setRightBtnTxt("删除")
            .setContentTxt("")
            .show()
    }

    /**
     * 点击跳转到详情页面
     */
    private fun onItemClickCommunity(position: Int) {
        val records = mViewModel.listCommunity[position]
        // A post with a null or empty videoUrl opens the detail page, and any other post opens the
        // video player. Both receive the post id as communityId.
        if (TextUtils.isEmpty(records.videoUrl)) {
            ARouter.getInstance().build("/module_sporty/SportyDynamicDetailsActivity")
                .withString("communityId", records.id).navigation()
        } else {
            ARouter.getInstance().build("/module_sporty/SportyCommunityVideoPlayActivity")
                .withString("communityId", records.id).navigation()
        }
    }

    /**
     * 上拉加载刷新
     */
    private fun onLoadMore() {
        // The page is advanced before the request. For example, if page 2 is shown, this fetches
        // page 3.
        ++mViewModel.mCurrPage
        mViewModel.getCommunityData()
    }

    /**
     * 下拉加载刷新
     */
    private fun onRefresh() {
        // Refresh always restarts from page 1, whatever page had been reached.
        mViewModel.mCurrPage = 1
        mViewModel.getCommunityData()
    }

    override fun getTitleTxt(): String {
        return "我的动态"
    }

}
