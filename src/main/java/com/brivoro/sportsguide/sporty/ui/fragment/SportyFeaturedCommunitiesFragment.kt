/*
 * Shows a pull-to-refresh, paged list of featured community posts whose backing list is the view
 * model's listFeaturedCommunity, handed to the adapter by reference. Refresh sets
 * mCurrFeaturedPage to 1 and load-more increments it, then both call loadData. Results arrive
 * through featuredLoadLD, whose observer closes the refresh indicators, switches between empty and
 * content states and redraws the list. Each row renders as a system item when matchId is set, or
 * as a user post with tags, images or video. Taps need a login and act on the row's list position,
 * and EventBus messages from the detail and post-creation screens update one item or reload from
 * page 1.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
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

@AndroidEntryPoint
@EventBusRegister
class SportyFeaturedCommunitiesFragment :
    Hilt_SportyFeaturedCommunitiesFragment<SportyFragmentCommunityConcernBinding, SportyCommunityFragmentVM>() {

    /**
     * viewModels() scopes the view model to this fragment, so the list and page counter survive
     * configuration changes but are not shared with the host activity.
     */
    override val mViewModel: SportyCommunityFragmentVM by viewModels()

    override fun SportyFragmentCommunityConcernBinding.initView() {
        initRecycleView()
        initRefresh()
    }

    /**
     * onRefresh and onLoadMore set mCurrFeaturedPage before calling this, so the request reads
     * whichever page the counter holds at that moment.
     */
    override fun loadData() {
        mViewModel.getListFeaturedCommunityData()
    }

    override fun initObserve() {
        // Null values are skipped; any non-null Pair triggers the same redraw, whatever its flags
        // hold.
        mViewModel.featuredLoadLD.observe(this) {
            if (it != null) {
                loadFeatured(it)
            }
        }
        mViewModel.positionNotifyDataSetChanged.observe(this) {
            if (it != null) {
                positionNotifyDataSetChanged(it)
            }
        }
        // A true value reloads from page 1; false is ignored.
        mViewModel.isNotifyDataSetChanged.observe(this) {
            if (it != null) {
                isNotifyDataSetChanged(it)
            }
        }
    }

    override fun getRequestCount(): Int = 1

    private fun initRefresh() {
        mBinding.sportyRefresh.setOnRefreshListener {
            onRefresh()
        }
        mBinding.sportyRefresh.setOnLoadMoreListener {
            mViewModel.also { vm ->
                if (vm.featuredLoadLD.value != null) {
                    // The second flag of the last loaded Pair decides whether another page may be
                    // requested; when false the footer is closed and a "no more data" toast is
                    // shown. Before the first result arrives, load-more does nothing.
                    if (vm.featuredLoadLD.value!!.second) {
                        onLoadMore()
                    } else {
                        mBinding.sportyRefresh.finishLoadMore()
                        toast("没有更多数据了！", requireActivity())
                    }
                }
            }
        }
    }

    private fun initRecycleView() {
        // The view model's list object itself becomes the adapter's models, so items added or
        // changed in listFeaturedCommunity appear once loadFeatured calls notifyDataSetChanged.
        mBinding.sportyRecycleCommunities.linear()
            .divider(R.drawable.common_divider_comment)
            .setup {
                addType<SportyCommunityItemBean>(R.layout.sporty_item_community)
                onCreate {
                    // 使用 ViewBinding 简化 view获取
                    val binding = SportyItemCommunityBinding.bind(this.itemView)
                    binding.recycleImages.run {
                        // The three-column image grid is built once per view holder here; its
                        // click and bind handlers are attached later, on every bind, in
                        // showRecycleImages.
                        grid(3).setup {
                            addType<String>(R.layout.sporty_item_community_image)
                        }
                    }
                    // Touches on the image grid are also fed to the row's root view, so pressing
                    // on the pictures still gives the row its touch handling.
                    binding.recycleImages.setOnTouchListener { _, event ->
                        binding.root.onTouchEvent(event)
                        false // false是不拦截继续传递，true是拦截不再传递
                    }
                }

                onBind {
                    val binding = SportyItemCommunityBinding.bind(itemView)
                    val model = getModel<SportyCommunityItemBean>()
                    val position = modelPosition
                    showItemCommunity(binding, model, position)
                }

                onClick(
                    R.id.sporty_image_roundOval, R.id.sporty_text_attention, R.id.sporty_image_share,
                    R.id.sporty_image_like, R.id.sporty_text_like_count, R.id.sporty_view_img_video,
                    R.id.sporty_image_like2, R.id.sporty_text_like_count2, R.id.sporty_item_main
                ) {
                    // modelPosition indexes listFeaturedCommunity directly because that list is
                    // the adapter's models.
                    val position = modelPosition
                    // Every listed view requires a logged-in user; otherwise the tap only opens
                    // the login screen.
                    if (isNotLogin()) {
                        goToLoginActivity()
                        return@onClick
                    }
                    when (it) {
                        R.id.sporty_image_roundOval -> {
                            startActivity(
                                Intent(requireContext(), SportyFriendPageNewActivity::class.java)
                                    .putExtra(
                                        "userId",
                                        mViewModel.listFeaturedCommunity[position].userId
                                    )
                            )
                        }

                        R.id.sporty_text_attention -> {
                            mViewModel.attentionFriend(position)
                        }

                        // Both like icons and both counts route here, covering the user-post
                        // layout and the system layout.
                        R.id.sporty_image_like, R.id.sporty_text_like_count, R.id.sporty_image_like2, R.id.sporty_text_like_count2 -> {
                            mViewModel.giveLikeData(position)
                        }

                        // The row body and the video area share onItemClick, which picks the
                        // detail or video screen.
                        R.id.sporty_item_main, R.id.sporty_view_img_video -> {
                            onItemClick(position)
                        }
                    }
                }
            }.models = mViewModel.listFeaturedCommunity
    }

    fun showItemCommunity(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean,
        position: Int
    ) {
        // The search container is hidden on every row in this list.
        binding.sportyConSearch.visibility = View.GONE
        binding.sportyImageRoundOval.load(item.avatar)
        binding.sportyTextName.text = item.nickName
        // The view named for the fan count shows the post's gmtCreate value here.
        binding.sportyTextFanCount.text = item.gmtCreate
        // 展示关注按钮
        showAttentionTxtView(binding, item)
        // A non-empty matchId selects the system layout; a null or empty one selects the user-post
        // layout.
        if (item.matchId.isNullOrEmpty()) {
            // 显示用户发表的 数据样式
            showNotSystemData(binding, item, position)
        } else {
            // 显示系统数据
            showSystemData(binding, item)
        }
    }

    /**
     * 显示系统数据
     */
    private fun showSystemData(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // Both containers are set on every bind because rows are recycled; a row last used for the
        // other style would otherwise keep its old visibility.
        binding.sportyConNotSystem.visibility = View.GONE
        binding.sportyConSystem.visibility = View.VISIBLE
        binding.sportyImageItemData.load(item.picUrl)
        if (item.title.isEmpty()) {
            binding.sportyTextTitleSystem.visibility = View.GONE
        } else {
            binding.sportyTextTitleSystem.visibility = View.VISIBLE
            binding.sportyTextTitleSystem.text = item.title
        }
        binding.sportyTextTitleSystemTwo.text = item.content
        binding.sportyTextLikeCount2.text = item.trendsLikeCount
        binding.sportyTextCommentCount2.text = item.trendsCommentCount
        // Like styling is applied to both layouts' views even though only one container is
        // visible.
        isLike(binding, item)
    }

    /**
     * 显示非系统数据
     */
    private fun showNotSystemData(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean,
        position: Int
    ) {
        binding.sportyConNotSystem.visibility = View.VISIBLE
        binding.sportyConSystem.visibility = View.GONE
        if (item.title.isEmpty()) {
            binding.sportyTextTitle.visibility = View.GONE
        } else {
            binding.sportyTextTitle.visibility = View.VISIBLE
            binding.sportyTextTitle.text = item.title
        }
        binding.sportyTextContent.text = item.content
        binding.sportyTextLikeCount.text = item.trendsLikeCount
        binding.sportyTextCommentCount.text = item.trendsCommentCount
        binding.sportyTextTipsLocation.text = item.address
        // Tags are rebuilt before the media section, for user posts only.
        initTips(binding, item)
        isLike(binding, item)
        // Images take precedence: a post with both picUrl and videoUrl shows only the image grid.
        // With neither, the grid and video views are hidden.
        if (!TextUtils.isEmpty(item.picUrl)) {
            showRecycleImages(binding, item, position)
        } else if (!TextUtils.isEmpty(item.videoUrl)) {
            showRecycleVideo(binding, item, position)
        } else {
            binding.recycleImages.visibility = View.GONE
            binding.realVideo.visibility = View.GONE
        }
    }


    /**
     * 是否点赞
     */
    private fun isLike(binding: SportyItemCommunityBinding, item: SportyCommunityItemBean) {
        // isLike is compared as the string "1"; any other value, including null, shows the unliked
        // icon and gray count.
        if ("1" == item.isLike) {
            binding.sportyImageLike.setImageResource(R.mipmap.common_comm_like)
            binding.sportyTextLikeCount.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_text_redCE3036
                )
            )
            // 系统数据样式的点赞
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
            // 系统数据样式的点赞
            binding.sportyImageLike2.setImageResource(R.mipmap.common_comm_un_like)
            binding.sportyTextLikeCount2.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.common_gray_999
                )
            )
        }
    }

    /**
     * 初始化 tips
     */
    private fun initTips(binding: SportyItemCommunityBinding, item: SportyCommunityItemBean) {
        // The view model's itemTipsName list is shared scratch space for every row, so it is
        // cleared on each bind to keep the previous row's tags from leaking in.
        mViewModel.itemTipsName.clear()
        if (item.topicNames.isEmpty()) {
            binding.sportyGroupTips.visibility = View.GONE
        } else {
            binding.sportyGroupTips.visibility = View.VISIBLE
            // A comma-separated value such as "run,swim" becomes two tags; split keeps pieces as
            // written, so "run, swim" yields "run" and " swim".
            if (item.topicNames.contains(",")) {
                // 按逗号分割
                mViewModel.itemTipsName.addAll(item.topicNames.split(","))
            } else {
                mViewModel.itemTipsName.add(item.topicNames)
            }
            // The tag group receives the shared list itself, which the next bind will clear and
            // refill.
            binding.sportyGroupTips.initViews(mViewModel.itemTipsName, null)
        }
    }

    /**
     * 显示帖子图片
     */
    private fun showRecycleImages(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean,
        position: Int
    ) {
        if (TextUtils.isEmpty(item.picUrl)) {
            return
        }
        // The grid is shown and the video view hidden, since a row may have been used for a video
        // post before.
        binding.recycleImages.visibility = View.VISIBLE
        binding.realVideo.visibility = View.GONE
        if (item.picUrl!!.isEmpty()) {
            binding.recycleImages.visibility = View.GONE
        } else {
            val items: MutableList<String> = ArrayList()
            binding.recycleImages.visibility = View.VISIBLE
            // picUrl is a comma-separated list of image URLs; "a.jpg,b.jpg" gives two grid cells,
            // a single URL gives one.
            if (item.picUrl!!.contains(",")) {
                items.addAll(item.picUrl!!.split(",").toList())
            } else {
                items.add(item.picUrl!!)
            }
            binding.recycleImages.models = items
            (binding.recycleImages.adapter as BindingAdapter).run {
                onClick(R.id.sporty_image_item) {
                    LogUtil.d("position= $position" + "modelPosition=${this.modelPosition}")
                    // this.modelPosition is the index within the image list, not the outer row;
                    // the row position is only logged.
                    onItemImageClick(items, items[this.modelPosition], this.modelPosition)
                }

                onBind {
                    val data = this.getModel<String>()
                    // Glide is tied to the host activity, so image loads follow the activity's
                    // lifecycle rather than this fragment's.
                    Glide.with(requireActivity())
                        .load(data)
                        .into(this.findView<ImageView>(R.id.sporty_image_item))
                }
            }
        }
    }

    /**
     * 显示帖子视频
     */
    private fun showRecycleVideo(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean,
        position: Int
    ) {
        binding.recycleImages.visibility = View.GONE
        binding.realVideo.visibility = View.VISIBLE
        // With no cover URL the video URL itself is handed to Glide as the thumbnail source.
        val url = if (TextUtils.isEmpty(item.videoCoverUrl)) {
            item.videoUrl
        } else {
            item.videoCoverUrl
        }
        Glide.with(requireActivity()).load(url).into(binding.sportyIncludeVideo.sportyImageVideoBg)
        binding.sportyIncludeVideo.sportyTextVideoDuration.text =
            Timer.hmsTimeFormatterBySecond2(item.videoLength)
    }

    /**
     * 展示关注按钮
     */
    private fun showAttentionTxtView(
        binding: SportyItemCommunityBinding,
        item: SportyCommunityItemBean
    ) {
        // isFriend -1 hides the follow button, 0 shows a red-outlined "关注" (follow), and any other
        // value shows a gray "已关注" (following).
        if (-1 == item.isFriend) {
            binding.sportyTextAttention.visibility = View.GONE
        } else {
            binding.sportyTextAttention.visibility = View.VISIBLE
            if (item.isFriend == 0) {
                // Background and text color are set in both branches because recycled rows would
                // otherwise keep the other state's style.
                binding.sportyTextAttention.background = ContextCompat.getDrawable(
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
            } else {
                binding.sportyTextAttention.text = "已关注"
                binding.sportyTextAttention.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.common_shape_gray_bg
                )
                binding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.common_gray_999
                    )
                )
            }
        }
    }


    /**
     * 加载推荐数据
     */
    private fun loadFeatured(pair: Pair<Boolean, Boolean>) {
        // Whichever indicator is running, refresh or load-more, is closed; the Pair itself is not
        // read here, since load-more reads its second flag from featuredLoadLD.
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }

        // The empty state is chosen from the list size alone, so an empty first page shows the
        // empty view and later pages never do.
        if (mViewModel.listFeaturedCommunity.size == 0) {
            mBinding.sportyState.showEmpty()
        } else {
            mBinding.sportyState.showContent()
        }
        // A full notifyDataSetChanged is used because the view model changes the shared list in
        // place.
        mBinding.sportyRecycleCommunities.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 是否刷新 RecyclerView
     */
    private fun isNotifyDataSetChanged(boolean: Boolean) {
        if (boolean) {
            mViewModel.mCurrFeaturedPage = 1
            mViewModel.getListFeaturedCommunityData()
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        mViewModel.mCurrFeaturedPage = 1
        loadData()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // The counter is incremented before the request, so the first load-more after a refresh
        // asks for page 2.
        mViewModel.mCurrFeaturedPage++
        loadData()
    }


    /**
     * 元素点击事件
     */
    fun onItemClick(position: Int) {
        // A post with no video URL opens the detail screen, otherwise the video player; both
        // receive the post id as "communityId". A post having both pictures and a video shows the
        // image grid yet opens the player.
        val item = mViewModel.listFeaturedCommunity[position]
        if (TextUtils.isEmpty(item.videoUrl)) {
            // 跳转至动态详情界面
            startActivity(
                Intent(requireActivity(), SportyDynamicDetailsActivity::class.java)
                    .putExtra("communityId", item.id)
            )
        } else {
            // 跳转至视频
            startActivity(
                Intent(
                    requireActivity(),
                    SportyCommunityVideoPlayActivity::class.java
                ).putExtra("communityId", item.id)
            )
        }
    }

    /*
    [同步/异步] (线程模式):
    POSTING: [同步] - 在哪个线程抛出事件就在哪个线程订阅
    MAIN: [同步] - 界面UI操作请选择此线程。如果发布者在主线程，则订阅同样是在主线程(顺序执行，方法等待)，否则则会交给主线程排队等候执行
    MAIN_ORDERED: [异步] (enqueue) - 可以确保所有订阅都是按时间顺序处理的，方法无阻塞，但是顺序执行
    BACKGROUND: [同步] - 发布者在主线程，则订阅新开个后台线程。发布者在别的子线程，则继续使用此子线程(顺序执行，方法等待)
    ASYNC: [异步] - 新开个后台线程(有线程池，可并发执行)
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so it may touch views and the adapter.
        event.bundle.run {
            // The "flag" string names the sending screen; flags not matched below are ignored.
            when (getString("flag", "")) {
                "SportyDynamicDetailsActivity" -> {
                    // The detail screen sends its updated post as a "data" string; a null or empty
                    // value leaves the list unchanged.
                    getString("data", null).also {
                        if (!it.isNullOrEmpty()) {
                            mViewModel.updateData(it)
                        }
                    }
                }

                "SportyAddCommunityActivity" -> {
                    // A new post reloads the feed from page 1 so it can appear.
                    onRefresh()
                }
            }
        }
    }

    private fun positionNotifyDataSetChanged(it: Int) {

    }
}
