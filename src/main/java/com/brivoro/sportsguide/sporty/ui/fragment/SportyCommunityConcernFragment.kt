/*
 * Shows a paginated, pull-to-refresh list of community posts whose data and page counter live in
 * the shared view model, while the fragment only renders rows and forwards user actions. The row
 * list is the view model's own listFeaturedCommunity, and loadData fetches the page named by
 * mCurrFeaturedPage. Results arrive through featuredLoadLD, and loadFeatured then closes the
 * spinners, switches between the empty and content states and redraws the list. Each row picks a
 * match layout or a regular-post layout from matchId, and every row click first passes a login
 * check. EventBus messages from the detail and posting screens trigger either an update of a
 * single entry or a refresh from page 1.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import coil.load
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ui.BaseFragment
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.Timer
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentCommunityConcernBinding
import com.brivoro.sportsguide.sporty.databinding.SportyItemCommunityBinding
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 社区页的关注页
 */
@AndroidEntryPoint
@EventBusRegister
class SportyCommunityConcernFragment :
    Hilt_SportyCommunityConcernFragment<SportyFragmentCommunityConcernBinding, SportyCommunityFragmentVM>() {

    /**
     * viewModels() scopes the view model to this fragment, so the list and page counter survive
     * view re-creation as long as the fragment does.
     */
    override val mViewModel: SportyCommunityFragmentVM by viewModels()

    /**
     * The list adapter is set up before the refresh callbacks, so any load started by a refresh
     * already has an adapter to notify.
     */
    override fun SportyFragmentCommunityConcernBinding.initView() {
        initRecycleView()
        initRefresh()
    }

    /**
     * Callers must set mCurrFeaturedPage before calling this: onRefresh resets it to 1 and
     * onLoadMore increments it.
     */
    override fun loadData() {
        mViewModel.getFocusOnCommunityData()
    }

    /**
     * 初始化监听返回的数据
     */
    override fun initObserve() {
        // Each observer is tied to the fragment's lifecycle and ignores null emissions.
        mViewModel.run {
            // The pair's second value is read in the load-more listener as the "more pages exist"
            // flag.
            featuredLoadLD.observe(this@SportyCommunityConcernFragment) {
                it?.let { it1 -> loadFeatured(it1) }
            }
            positionNotifyDataSetChanged.observe(this@SportyCommunityConcernFragment) {
                it?.let { it1 -> positionNotifyDataSetChanged(it1) }
            }
            // A true value reloads the feed from page 1, just like a pull-to-refresh.
            isNotifyDataSetChanged.observe(this@SportyCommunityConcernFragment) {
                it?.let { it1 -> isNotifyDataSetChanged(it1) }
            }
        }
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        mBinding.sportyRefresh.apply {
            setOnRefreshListener { onRefresh() }
            //加载更多
            setOnLoadMoreListener {
                // If featuredLoadLD has not emitted yet, this block is skipped and no request is
                // made.
                mViewModel.featuredLoadLD.value?.let { pair ->
                    if (!pair.second) {
                        mBinding.sportyRefresh.finishLoadMore()
                        "没有更多数据了！".toast(requireActivity())
                    } else {
                        onLoadMore()
                    }
                }
            }
        }
    }

    /**********初始化列表***********/
    private fun initRecycleView() {
        // The adapter's models are the view model's list itself, so the notifyDataSetChanged call
        // in loadFeatured shows whatever the view model appended or replaced.
        mBinding.sportyRecycleCommunities.linear().divider(R.drawable.common_divider_comment)
            .setup {
                addType<SportyCommunityItemBean>(R.layout.sporty_item_community)
                // onCreate runs once per view holder, so the nested 3-column image grid is built
                // here, and showRecycleImages can later cast its adapter to BindingAdapter.
                onCreate {
                    val binding = SportyItemCommunityBinding.bind(itemView)

                    binding.recycleImages.grid(3)
                        .setup { addType<String>(R.layout.sporty_item_community_image) }
                    // Each touch on the image grid is also passed to the row root's onTouchEvent,
                    // and returning false lets the nested list still handle it itself.
                    binding.recycleImages.setOnTouchListener { _, event ->
                        //让自身的事件分发
                        binding.root.onTouchEvent(event)
                        false
                    }
                }
                //每个Item 位置UI的渲染
                onBind {
                    // Binding again with bind() reuses the inflated views; it does not inflate new
                    // ones.
                    val binding = SportyItemCommunityBinding.bind(itemView)
                    //当前对象
                    val item = getModel<SportyCommunityItemBean>()
                    val position = modelPosition
                    showItemCommunity(binding, item, position) //第一行的UI渲染
                }
                //数据项的点击监听
                onClick(
                    R.id.sporty_image_roundOval, R.id.sporty_text_attention,
                    R.id.sporty_image_share,
                    R.id.sporty_image_like, R.id.sporty_text_like_count,
                    R.id.sporty_view_img_video, R.id.sporty_image_like2,
                    R.id.sporty_text_like_count2, R.id.sporty_item_main,
                    R.id.recycle_images
                ) {
                    // modelPosition indexes the same list as listFeaturedCommunity, so it can be
                    // used directly against the view model.
                    val position = modelPosition
                    // Every listed view id goes to login while logged out; no click action runs
                    // for a guest.
                    if (isNotLogin()) {
                        goToLoginActivity()
                    } else {
                        when (it) {
                            R.id.sporty_image_roundOval -> { //点头像，进好友主页
                                val intent = Intent(
                                    requireContext(),
                                    SportyFriendPageNewActivity::class.java
                                )
                                // The friend page receives the post author's userId under the
                                // "userId" key.
                                intent.putExtra("userId", mViewModel.listFeaturedCommunity[position].userId)
                                startActivity(intent)
                            }

                            R.id.sporty_text_attention -> { //关注和取消关注
                                // Follow and unfollow are handled by the view model from the
                                // position; the UI change comes back through its LiveData.
                                mViewModel.attentionFriend(position)
                            }
                            // The like icons and counts exist in both the regular-post and match
                            // layouts, and all four views map to the same like toggle.
                            R.id.sporty_image_like, R.id.sporty_text_like_count,
                            R.id.sporty_image_like2, R.id.sporty_text_like_count2-> { //点赞和取消点赞
                                mViewModel.giveLikeData(position)
                            }

                            // The row body, the image grid and the video cover all open the post
                            // the same way through onItemClick.
                            R.id.sporty_item_main, R.id.recycle_images, R.id.sporty_view_img_video -> {
                                onItemClick(position)
                            }

                        }


                    }
                }

            }.models = mViewModel.listFeaturedCommunity
    }


    /**
     * 第一行的UI渲染 和非锁操作
     */
    fun showItemCommunity(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean, position: Int
    ) {
        // Recycled rows are re-bound, so the search lock view is hidden on every bind rather than
        // once.
        binding.sportyConSearch.visibility = View.GONE//展示recycle，需要隐藏搜索的锁视图
        //头像
        binding.sportyImageRoundOval.load(item.avatar)
        //用户名称
        binding.sportyTextName.text = item.nickName
        // The second text line under the name shows the post's gmtCreate value.
        binding.sportyTextFanCount.text = item.gmtCreate
        //是否是好友，显示关注与否
        showAttentionTxtView(binding, item)
        // A post with matchId null or "" is a regular post; any non-empty matchId, e.g. "123",
        // selects the match layout.
        if (item.matchId.isNullOrEmpty()) {
            showNotSystemData(binding, item, position)
        } else {
            showSystemData(binding, item)
        }
    }


    /***********************系统数据展示********************************/
    private fun showSystemData(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // Both containers are set on every bind, because a recycled view may still show the other
        // layout.
        binding.sportyConNotSystem.visibility = View.GONE //非系统数据紧凑
        binding.sportyConSystem.visibility = View.VISIBLE//显示系统数据布局
        //比赛海报
        binding.sportyImageItemData.load(item.picUrl)
        //比赛队伍摘要
        if (item.title.isEmpty()) {
            // An empty title collapses its view, so the layout has no blank line.
            binding.sportyTextTitleSystem.visibility = View.GONE
        } else {
            binding.sportyTextTitleSystem.visibility = View.VISIBLE
            binding.sportyTextTitleSystem.text = item.title
        }
        //比赛时间
        binding.sportyTextTitleSystemTwo.text = item.content
        //点赞数
        binding.sportyTextLikeCount2.text = item.trendsLikeCount
        //评论数
        binding.sportyTextCommentCount2.text = item.trendsCommentCount
        //显示喜欢
        isLike(binding, item)
    }

    /**
     * 非系统的推荐
     */
    private fun showNotSystemData(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean, position: Int
    ) {
        // This is the mirror of showSystemData: the regular container is shown and the match
        // container hidden.
        binding.sportyConNotSystem.visibility = View.VISIBLE //显示紧凑
        binding.sportyConSystem.visibility = View.GONE //非系统数据紧凑
        //显示标题
        if (item.title.isEmpty()) {
            binding.sportyTextTitle.visibility = View.GONE
        } else {
            binding.sportyTextTitle.visibility = View.VISIBLE
            binding.sportyTextTitle.text = item.title
        }
        //显示数据内容
        binding.sportyTextContent.text = item.content
        //点赞数
        binding.sportyTextLikeCount.text = item.trendsLikeCount
        //评论数
        binding.sportyTextCommentCount.text = item.trendsCommentCount
        //显示当前位置
        binding.sportyTextTipsLocation.text = item.address
        //显示tips
        initTips(binding, item)
        //显示喜欢
        isLike(binding, item)
        //显示视频和图片
        if (!TextUtils.isEmpty(item.picUrl)) { //显示图片
            // picUrl wins over videoUrl, so a post that has both shows only its images.
            showRecycleImages(binding, item, position)
        } else if (!TextUtils.isEmpty(item.videoUrl)) {//显示视频
            showRecycleVideo(binding, item, position)
        } else {
            // With neither images nor video, both media views are hidden so a recycled row drops
            // its old media.
            binding.recycleImages.visibility = View.GONE
            binding.realVideo.visibility = View.GONE
        }


    }

    /**
     * 显示视频
     */
    private fun showRecycleVideo(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean,
        position: Int
    ) {
        binding.recycleImages.visibility = View.GONE
        binding.realVideo.visibility = View.VISIBLE
        // Without a cover URL, the video URL itself is handed to Glide for the thumbnail.
        if (TextUtils.isEmpty(item.videoCoverUrl)) {
            Glide.with(requireActivity()).load(item.videoUrl)
                .into(binding.sportyIncludeVideo.sportyImageVideoBg)
        } else {
            Glide.with(requireActivity()).load(item.videoCoverUrl)
                .into(binding.sportyIncludeVideo.sportyImageVideoBg)
        }
        binding.sportyIncludeVideo.sportyTextVideoDuration.text =
            Timer.hmsTimeFormatterBySecond2(item.videoLength)
    }

    /**
     * 显示喜欢
     */
    private fun isLike(binding: SportyItemCommunityBinding, item: SportyCommunityItemBean) {
        // The comparison is null-safe; only the exact string "1" counts as liked, and null or any
        // other value shows un-liked.
        if ("1" == item.isLike) {  //已经点过赞了
            binding.sportyImageLike.setImageResource(R.mipmap.common_comm_like)
            binding.sportyTextLikeCount.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_text_redCE3036
                )
            )

            // Both layouts' like views are always updated, although only one of the two containers
            // is visible.
            binding.sportyImageLike2.setImageResource(R.mipmap.common_comm_like)
            binding.sportyTextLikeCount2.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_text_redCE3036
                )
            )
        } else {
            binding.sportyImageLike.setImageResource(R.mipmap.common_comm_un_like)
            binding.sportyTextLikeCount.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_gray_999
                )
            )

            binding.sportyImageLike2.setImageResource(R.mipmap.common_comm_un_like)
            binding.sportyTextLikeCount2.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_gray_999
                )
            )
        }
    }

    //初始化Tips
    private fun initTips(binding: SportyItemCommunityBinding, item: SportyCommunityItemBean) {
        // itemTipsName is one list in the view model shared by all rows, so it is cleared first to
        // keep the previous row's topics out of this one.
        mViewModel.itemTipsName.clear()
        if (item.topicNames.isEmpty()) {
            binding.sportyGroupTips.visibility = View.GONE
        } else {
            binding.sportyGroupTips.visibility = View.VISIBLE
            // For example, "跑步,健身" becomes two tips ["跑步", "健身"], while "跑步" alone becomes one
            // tip.
            if (item.topicNames.contains(",")) {
                mViewModel.itemTipsName.addAll(item.topicNames.split(","))
            } else {
                mViewModel.itemTipsName.add(item.topicNames)
            }
            binding.sportyGroupTips.initViews(mViewModel.itemTipsName, null)
        }

    }

    /**
     * 显示图片
     */
    private fun showRecycleImages(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean, position: Int
    ) {
        // This guard covers a null or empty picUrl, which is why the !! uses below do not throw.
        if (TextUtils.isEmpty(item.picUrl)) {  //为空
            return
        }
        binding.recycleImages.visibility = View.VISIBLE
        binding.realVideo.visibility = View.GONE

        if (item.picUrl!!.isEmpty()) {  //没图片
            binding.recycleImages.visibility = View.GONE
        } else {  //有图片
            val list = ArrayList<String>()
            binding.recycleImages.visibility = View.VISIBLE
            // For example, "u1,u2,u3" becomes three URLs, which fill one row of the 3-column grid.
            if (item.picUrl!!.contains(",")) {
                list.addAll(item.picUrl!!.split(",").toList())
            } else {
                list.add(item.picUrl!!)
            }
            // Assigning models replaces the grid's data with this row's URLs.
            binding.recycleImages.models = list

            (binding.recycleImages.adapter as BindingAdapter).run {
                // The click handler is set on each bind so that it captures this row's list and
                // position rather than those of a recycled row.
                onClick(R.id.sporty_image_item) {
                    LogUtil.d("position= $position" + "modelPosition=" + modelPosition)
                    // Here modelPosition is the index in the nested grid, e.g. tapping the second
                    // image gives index 1 and list[1].
                    onItemImageClick(list, list[modelPosition], modelPosition)
                }

                onBind {
                    // The nested grid's onBind loads each URL string into that cell's ImageView.
                    Glide.with(requireActivity())
                        .load(getModel<String>())
                        .into(findView<ImageView>(R.id.sporty_image_item))

                }
            }

        }
    }

    /**
     * 是否是好友，关注　不关注
     */
    private fun showAttentionTxtView(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // isFriend -1 hides the button, 0 shows a red "关注" button, and any other value shows a
        // gray "已关注" button.
        if (item.isFriend == -1) {
            binding.sportyTextAttention.visibility = View.GONE
        } else {
            binding.sportyTextAttention.visibility = View.VISIBLE

            if (item.isFriend == 0) { //显示关注
                binding.sportyTextAttention.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.common_shape_border_red
                    )
                binding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_text_redCE3036
                    )
                )
                binding.sportyTextAttention.text = "关注"
            } else { //显示已经
                binding.sportyTextAttention.text = "已关注"
                binding.sportyTextAttention.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.common_shape_gray_bg)
                binding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_gray_999
                    )
                )
            }
        }
    }


    /******************* 数据处理********************/

    private fun loadFeatured(pair: Pair<Boolean, Boolean>) {
        // One handler serves both refresh and load-more results, so whichever spinner is active is
        // stopped.
        if (mBinding.sportyRefresh.isLoading) {
            // 关闭上拉加载
            mBinding.sportyRefresh.finishLoadMore()
        }

        if (mBinding.sportyRefresh.isRefreshing) {
            // 关闭刷新
            mBinding.sportyRefresh.finishRefresh()
        }

        // The empty state is chosen from the view model's whole list after each load, so a refresh
        // that returns nothing shows it.
        if (mViewModel.listFeaturedCommunity.size == 0) {
            mBinding.sportyState.showEmpty()
        } else {
            mBinding.sportyState.showContent()

        }
        // The whole list is redrawn, since the view model may have replaced it or appended to it.
        mBinding.sportyRecycleCommunities.bindingAdapter.notifyDataSetChanged()
    }

    private fun positionNotifyDataSetChanged(position: Int) {

    }

    private fun isNotifyDataSetChanged(b: Boolean) {
        if (b) {
            // Page 1 is set before fetching, so the reload starts from the first page.
            mViewModel.mCurrFeaturedPage = 1
            mViewModel.getFocusOnCommunityData()
        }
    }

    // 刷新数据
    private fun onRefresh() {
        mViewModel.mCurrFeaturedPage = 1
        loadData()
    }

    // 加载更多数据
    private fun onLoadMore() {
        // The page number is increased before the request; loadData then fetches that next page.
        mViewModel.mCurrFeaturedPage++
        loadData()
    }

    /**
     * 点击数据项
     */
    fun onItemClick(position: Int) {
        // The entry is read from the view model's list by position; an empty videoUrl opens the
        // detail screen and a non-empty one opens the video player, both given the post id as
        // "communityId".
        val dataBean = mViewModel.listFeaturedCommunity[position]
        if (TextUtils.isEmpty(dataBean.videoUrl)) {
            startActivity(
                Intent(requireActivity(), SportyDynamicDetailsActivity::class.java)
                    .putExtra("communityId", dataBean.id)
            )
        } else {
            startActivity(
                Intent(requireActivity(), SportyCommunityVideoPlayActivity::class.java)
                    .putExtra("communityId", dataBean.id)
            )
        }
    }


    /**
     * 监听点赞  发帖
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val msgData: Bundle = event.bundle
        // The "flag" key names the sending screen; a missing key reads as "" and matches neither
        // branch.
        val sendFlag = msgData.getString("flag", "")
        if (sendFlag == "SportyDynamicDetailsActivity") {
            // The detail screen sends a post id under "data"; the view model updates only that
            // entry, and a null or empty id is ignored.
            val id = msgData.getString("data", null)
            if (!id.isNullOrEmpty()) {
                mViewModel.updateData(id)
            }
        } else if (sendFlag == "SportyAddCommunityActivity") {
            // After a new post, the feed is reloaded from page 1 so the new post can appear.
            onRefresh()
        }

    }

    override fun getRequestCount(): Int = 1
}
