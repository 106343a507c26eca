/*
 * Shows featured community posts in a paged list with pull-to-refresh and load-more, all driven by
 * SportyCommunityFragmentVM. loadData and both gestures set mCurrFeaturedPage and call
 * getListFeaturedCommunityData. The view model answers through featuredLoadLD, which loadFeatured
 * uses to close the indicators and either replace the list or mark load-more as complete or ended.
 * The adapter is bound to mViewModel.listFeaturedCommunity, so every click position indexes that
 * same list. The fragment is registered on EventBus, and edits reported by the detail screen are
 * passed to updateData.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentFeaturedCommunitiesBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
@EventBusRegister
class SportyFeaturedCommunitiesFragmentCopy :
    Hilt_SportyFeaturedCommunitiesFragmentCopy<SportyFragmentFeaturedCommunitiesBinding, SportyCommunityFragmentVM>() {

    /**
     * Every click handler below reads items from mViewModel.listFeaturedCommunity by adapter
     * position, so this adapter's rows must stay in the same order as that list.
     */
    @Inject
    lateinit var listAdapter: SportyCommunityListAdapter

    override val mViewModel: SportyCommunityFragmentVM by viewModels()


    /**
     * Both observers ignore null values and act only on a value that has been set.
     */
    override fun initObserve() {
        //加载精选动态
        mViewModel.featuredLoadLD.observe(this) { featuredLoadLd ->
            featuredLoadLd?.apply {
                loadFeatured(this)
            }
        }
        //刷新数据
        mViewModel.isNotifyDataSetChanged.observe(this) { notifyDataSetChanged ->
            notifyDataSetChanged?.apply {
                isNotifyDataSetChanged(this)
            }
        }
    }

    override fun SportyFragmentFeaturedCommunitiesBinding.initView() {
        //初始化列表
        initRecycleView()
    }


    /**
     * Requests whatever page mCurrFeaturedPage holds at this moment.
     */
    override fun loadData() {
        mViewModel.getListFeaturedCommunityData()
    }

    //刷新数据
    private fun isNotifyDataSetChanged(notifyDataSetChanged: Boolean) {
        // The flag only decides whether the adapter redraws first; the page reset to 1 and the
        // reload below run in both cases.
        if (notifyDataSetChanged) {
            //刷新数据
            listAdapter.notifyDataSetChanged()
        }
        mViewModel.mCurrFeaturedPage = 1
        mViewModel.getListFeaturedCommunityData()
    }

    /**
     * The first flag chooses between replacing the list and the load-more path, and the second
     * says whether more pages exist. For example, (false, false) ends load-more, and the footer
     * then shows no more data.
     */
    private fun loadFeatured(loadFeatured: Pair<Boolean, Boolean>) {

        // One LiveData serves both gestures, so whichever indicator is running is closed here.
        if (mBinding.sportyRefresh.isLoading) {

            mBinding.sportyRefresh.finishLoadMore()
        }

        if (mBinding.sportyRefresh.isRefreshing) {

            mBinding.sportyRefresh.finishRefresh()
        }
        //是否是下拉刷新
        if (loadFeatured.first) {
            // Replaces the adapter contents with the view model's current list.
            listAdapter.setList(mViewModel.listFeaturedCommunity)
        } else {
            val module = listAdapter.loadMoreModule
            if (loadFeatured.second) {
                //成功获取到数据
                module.loadMoreComplete()
            } else {
                //没有更多数据
                module.loadMoreEnd()
            }
            // Redraws every row rather than notifying a changed range.
            listAdapter.notifyDataSetChanged()
        }
    }

    private fun onRefresh() {
        mViewModel.mCurrFeaturedPage = 1
        mViewModel.getListFeaturedCommunityData()
    }

    /**
     * Advances the page before the request; from page 3 the request asks for page 4.
     */
    private fun onLoadMore() {
        mViewModel.mCurrFeaturedPage += 1
        mViewModel.getListFeaturedCommunityData()
    }

    /**
     * 初始化 RecycleView
     */
    private fun initRecycleView() {

        mBinding.sportyRecycleCommunities.apply {

            layoutManager = LinearLayoutManager(requireContext())
            // 绑定到 RecyclerView 中
            adapter = listAdapter

            //设置 divider
            addItemDecoration(
                LinearLayoutDivider(requireActivity(), 1, R.drawable.common_divider_comment)
            )
        }

        //设置刷新
        mBinding.sportyRefresh.apply {

            setOnRefreshListener { onRefresh() }
            //设置上拉加载事件
            setOnLoadMoreListener {
                //上拉加载更多
                val value = mViewModel.featuredLoadLD.value
                // Until a first result arrives the value is null and the gesture requests nothing.
                if (value != null) {
                    // When the last result said there are no more pages, the indicator is closed
                    // and a toast is shown instead of making a request.
                    if (!value.second) {
                        mBinding.sportyRefresh.finishLoadMore()
                        "没有更多数据了！".toast(requireActivity())
                    } else {
                        onLoadMore()
                    }
                }

            }
        }


        //获取当前的 Adapter
        listAdapter.apply {

            setOnItemClickListener { _, _, position -> onItemClick(position) }
            setEmptyView(getEmptyView())
            //设置点击事件

            addChildClickViewIds(
                R.id.sporty_image_roundOval,
                R.id.sporty_text_attention,
                R.id.sporty_image_share,
                R.id.sporty_image_like,
                R.id.sporty_text_like_count,
                R.id.sporty_view_img_video,
                R.id.sporty_image_like2,
                R.id.sporty_text_like_count2
            )

            setOnItemChildClickListener { _, view, position ->

                //未登录时不处理
                if (isNotLogin()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.sporty_image_roundOval -> {
                        // The position indexes the view model list; for example, a tap on the
                        // avatar in row 2 opens listFeaturedCommunity[2]'s userId.
                        val item = mViewModel.listFeaturedCommunity[position]

                        startActivity(
                            Intent(
                                requireContext(),
                                SportyFriendPageNewActivity::class.java
                            ).putExtra(
                                "userId", item.userId
                            )
                        )
                    }
                    R.id.sporty_text_attention -> {
                        // Passes only the position, and the view model resolves the item itself.
                        mViewModel.attentionFriend( position)
                    }
                    R.id.sporty_image_comment, R.id.sporty_text_comment_count, R.id.sporty_image_comment2, R.id.sporty_text_comment_count2 -> {
                    }

                    // All four like views, including the second set, trigger the same like call
                    // for the row.
                    R.id.sporty_image_like, R.id.sporty_text_like_count, R.id.sporty_image_like2, R.id.sporty_text_like_count2 -> {
                        //执行点赞
                        mViewModel.giveLikeData(position)
                    }
                    R.id.sporty_image_share -> {
                    }
                    R.id.sporty_view_img_video -> {
                       // The media area opens the same detail screen as tapping the row.
                       onItemClick(position)
                        //跳转到详情
                    }
                }
            }
        }

        //添加列表项
        listAdapter.setNewInstance(mViewModel.listFeaturedCommunity)


    }

    private fun onItemClick(position: Int) {
        // Opens the detail screen with this row's id under the key "communityId".
        val communityId = mViewModel.listFeaturedCommunity[position].id
        startActivity(
            Intent(
                activity,
                SportyDynamicDetailsActivity::class.java
            ).putExtra("communityId", communityId)
        )
    }


    /**
     * Runs on the main thread. It acts only when the bundle flag equals
     * SportyDynamicDetailsActivity's simple class name, and it ignores an absent or empty data
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        //更新数据
        when (event.bundle.getString("flag", "")) {
            SportyDynamicDetailsActivity::class.java.simpleName -> {
                val string = event.bundle.getString("data", null)
                if (!string.isNullOrEmpty()) {
                    //更新数据
                    mViewModel.updateData(string)
                }
            }
        }
    }


}
