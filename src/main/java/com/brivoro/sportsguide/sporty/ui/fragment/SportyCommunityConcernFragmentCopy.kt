/*
 * Shows a paged list of followed community posts that the fragment draws straight from the view
 * model's listFeaturedCommunity. Refresh and load-more gestures set mCurrFeaturedPage and call
 * getFocusOnCommunityData. Results arrive through featuredLoadLD as a Boolean pair that decides
 * whether the list is replaced or a load-more is closed. Clicks on items and their child views
 * open detail or profile screens, or pass follow and like actions to the view model by position.
 * EventBus messages, told apart by a flag, either update one item or restart from page 1.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentCommunityConcernBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社区关注列表
 */
@EventBusRegister
@AndroidEntryPoint
class SportyCommunityConcernFragmentCopy : Hilt_SportyCommunityConcernFragmentCopy<SportyFragmentCommunityConcernBinding, SportyCommunityFragmentVM>() {

    @Inject
    lateinit var listAdapter: SportyCommunityListAdapter

    override val mViewModel: SportyCommunityFragmentVM by viewModels()

    override fun SportyFragmentCommunityConcernBinding.initView() {
        initRecycleView()
    }

    /**
     * Every observer skips null values, so only emitted non-null results reach the handlers.
     */
    override fun initObserve() {
        mViewModel.featuredLoadLD.observe(this) {
            it?.let { loadFeatured(it) }
        }
        mViewModel.positionNotifyDataSetChanged.observe(this) {
            it?.let { positionNotifyDataSetChanged(it) }
        }
        mViewModel.isNotifyDataSetChanged.observe(this) {
            it?.let { isNotifyDataSetChanged(it) }
        }
    }

    /**
     * Only true restarts paging at page 1 and refetches; false is ignored.
     */
    private fun isNotifyDataSetChanged(b: Boolean) {
        if (b) {
            mViewModel.mCurrFeaturedPage = 1
            mViewModel.getFocusOnCommunityData()
        }
    }

    /**
     * Removes the item from the view model's list that the adapter was handed, then redraws
     * everything; a position outside the list throws IndexOutOfBoundsException.
     */
    private fun positionNotifyDataSetChanged(position: Int) {
        mViewModel.listFeaturedCommunity.removeAt(position)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Both indicators are stopped first, whichever gesture began the request. first true replaces
     * the whole list. Otherwise second says whether more pages remain: (false, true) completes
     * this load-more, while (false, false) calls loadMoreEnd so no further loads follow.
     */
    private fun loadFeatured(data: Pair<Boolean, Boolean>) {
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        listAdapter.setEmptyView(getEmptyView())
        if (data.first) {
            listAdapter.setList(mViewModel.listFeaturedCommunity)
        } else {
            val loadMoreModule = listAdapter.loadMoreModule
            if (data.second) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
            listAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The page is reset before the fetch so the request starts from page 1.
     */
    private fun onRefresh() {
        mViewModel.mCurrFeaturedPage = 1
        mViewModel.getFocusOnCommunityData()
    }

    /**
     * Advances the counter, e.g. from 2 to 3, before fetching the next page.
     */
    private fun onLoadMore() {
        mViewModel.mCurrFeaturedPage++
        mViewModel.getFocusOnCommunityData()
    }


    private fun initRecycleView() {
        mBinding.sportyRecycleCommunities.layoutManager = LinearLayoutManager(requireContext())
        mBinding.sportyRecycleCommunities.adapter = listAdapter
        mBinding.sportyRefresh.setOnRefreshListener {
            onRefresh()
        }
        // 加载更多
        mBinding.sportyRefresh.setOnLoadMoreListener {
            // Reads the last emitted pair. If nothing has been emitted yet, value is null and the
            // load-more indicator is neither started nor finished.
            val value = mViewModel.featuredLoadLD.value
            value?.let {
                if (!value.second) {
                    mBinding.sportyRefresh.finishLoadMore()
                    "没有更多数据了！".toast(requireActivity())
                } else {
                    onLoadMore()
                }
            }
        }
        // 列表点击
        listAdapter.setOnItemClickListener { _, _, i ->
            onItemClick(i)
        }
        // 列表控件单机
        listAdapter.addChildClickViewIds(R.id.sporty_image_roundOval, R.id.sporty_text_attention,
            R.id.sporty_image_share, R.id.sporty_image_like,
            R.id.sporty_text_like_count, R.id.sporty_view_img_video, R.id.sporty_image_like2,
            R.id.sporty_text_like_count2, R.id.recycle_images)
        // Position i indexes listFeaturedCommunity directly, so that list must stay in the same
        // order as the adapter's rows.
        listAdapter.setOnItemChildClickListener { _, view, i ->
            view.run {
                when (this.id) {
                    R.id.sporty_image_roundOval -> {// 头像点击
                        startActivity(Intent(requireContext(), SportyFriendPageNewActivity::class.java)
                            .putExtra("userId", mViewModel.listFeaturedCommunity[i].userId))
                    }
                    R.id.sporty_text_attention -> {// 关注
                        mViewModel.attentionFriend(i)
                    }
                    R.id.sporty_view_img_video -> { // 进入详情
                        onItemClick(i)
                    }
                    R.id.sporty_image_like, // 点赞
                    R.id.sporty_text_like_count,
                    R.id.sporty_image_like2, // 点赞
                    R.id.sporty_text_like_count2 -> {
                        mViewModel.giveLikeData(i)
                    }
                    // Taps on the image grid are only logged.
                    R.id.recycle_images -> {
                        LogUtil.d("setOnItemClickListener  111")
                    }
                }
            }
        }
        // 设置数据源
        listAdapter.setNewInstance(mViewModel.listFeaturedCommunity)
    }


    /**
     * The post's id at this position is sent to the details screen under the "communityId" key.
     */
    private fun onItemClick(position: Int) {
        val id = mViewModel.listFeaturedCommunity[position].id
        startActivity(Intent(activity, SportyDynamicDetailsActivity::class.java)
            .putExtra("communityId", id))
    }


    /**
     * The first load uses whatever page mCurrFeaturedPage holds at that moment.
     */
    override fun loadData() {
        mViewModel.getFocusOnCommunityData()
    }


    /**
     * 接收社区数据变化的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A missing flag defaults to an empty string, which matches no branch, so the event is
        // ignored.
        val extras = event.bundle
        // 根据 flag 来判断是哪种数据的变化
        when (extras.getString("flag", "")) {
            "SportyDynamicDetailsActivity" -> { // 从动态详情界面过来的消息
                // Only a non-empty data string reaches updateData; null or "" changes nothing.
                val string = extras.getString("data", null)
                string?.let {
                    if (it.isNotEmpty()) {
                        mViewModel.updateData(it)
                    }
                }
            }
            "SportyAddCommunityActivity" -> { // 发布成功发送的消息
                // A successful publish reloads the list from page 1 so the new post can appear.
                onRefresh()
            }
        }
    }
}
