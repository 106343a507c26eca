/*
 * Shows another user's profile page: a header filled from one view-model request and a paged list
 * of community posts from another, both delivered through LiveData observed in initObserve.
 * initRequestData stores the user id, starts both requests and then wires the click handlers.
 * Pull-to-refresh and load-more reset or advance the view model's page counter and request again.
 * Each list result arrives as a flag pair that decides whether the adapter list is replaced and
 * whether more pages remain. The follow button's look tracks the view model's isFriend value, and
 * the title bar fades in as the page scrolls past the header.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityFriendPageBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("已过期，请使用 SportyFriendPageNewActivity")
class SportyFriendPageActivity :
    Hilt_SportyFriendPageActivity<SportyActivityFriendPageBinding, SportyFriendPageActivityVM>() {

    /**
     * Injected by Hilt and shared by the RecyclerView setup, the child-click wiring and the list
     * observers, so all of them act on the one adapter shown on screen.
     */
    @Inject
    lateinit var listAdapter: SportyCommunityListAdapter

    override val mViewModel: SportyFriendPageActivityVM by viewModels()

    override fun SportyActivityFriendPageBinding.initView() {
        initRecycleView()
        initListenerScrollView()
    }

    override fun initObserve() {
        mViewModel.apply {
            friendPageBean.observe(this@SportyFriendPageActivity) {
                it?.apply {
                    showFriendData(it)
                }
            }

            communityListLoadLD.observe(this@SportyFriendPageActivity) {
                it?.apply {
                    loadFeatured(it)
                }
            }
            isNotifyDataSetChanged.observe(this@SportyFriendPageActivity) {
                it?.apply {
                    isNotifyDataSetChanged(it)
                }
            }
        }
    }

    override fun initRequestData() {
        // A missing "userId" extra makes the non-null assertion throw before any request starts;
        // it is set first because both requests below are issued right after it.
        mViewModel.userId = intent.getStringExtra("userId") !!
        mViewModel.getFriendPageData()
        mViewModel.getListFeaturedCommunityData()
        // Click handlers are attached only here, after both requests have been started.
        initListener()
    }


    private fun initListener() {
        setOnClickListener(
            mBinding.sportyTextAttention, mBinding.sportyLineBack,
            mBinding.includeTitle.commonLineBack
        ) {
            when (this) {
                mBinding.sportyTextAttention -> {
                    onClickAttention()
                }

                mBinding.sportyLineBack,
                mBinding.includeTitle.commonLineBack -> {
                    finish()
                }
            }
        }
        listAdapter.apply {
            addChildClickViewIds(
                R.id.sporty_text_attention,
                R.id.sporty_image_share,
                R.id.sporty_image_comment,
                R.id.sporty_text_comment_count,
                R.id.sporty_image_like,
                R.id.sporty_text_like_count,
                R.id.sporty_view_img_video,

                )
            // Only ids registered through addChildClickViewIds reach this handler; for a like, the
            // row position is passed so the view model can tell which post was tapped.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.sporty_text_attention -> {
                        // A follow tap inside a row calls the same view-model method as the header
                        // button and passes no position.
                        mViewModel.attentionFriend()
                    }

                    R.id.sporty_image_share -> {
                    }

                    R.id.sporty_image_comment,
                    R.id.sporty_text_comment_count -> {
                    }


                    R.id.sporty_image_like,
                    R.id.sporty_text_like_count -> {
                        mViewModel.giveLikeData(position)
                    }

                }

            }
        }

    }

    private fun onClickAttention() {
        mViewModel.attentionFriend()
    }

    /**
     * Only true triggers a full rebind of the list; false leaves the adapter untouched.
     */
    private fun isNotifyDataSetChanged(b: Boolean) {
        b.apply {
            if (this) {
                listAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * The pair comes from communityListLoadLD. When first is true, the adapter's list is replaced
     * with listCommunity. Otherwise second sets the load-more state: true marks the page complete
     * so another can load, false marks the end of the data.
     */
    private fun loadFeatured(it: Pair<Boolean, Boolean>) {
        // Both indicators are checked, because the same result can answer either a refresh or a
        // load-more.
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        // The follow state is taken from the first post, if there is one
        mViewModel.listCommunity.firstOrNull()?.let { item ->
            mViewModel.isFriend = item.isFriend
        }
        // Runs after isFriend may have been updated from the first post, so the button reflects
        // the latest list result.
        showAttentionTxtView()
        if (it.first) {
            listAdapter.setList(mViewModel.listCommunity)
        } else {
            listAdapter.loadMoreModule.apply {
                if (it.second) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }
            listAdapter.notifyDataSetChanged()
        }
    }


    private fun showAttentionTxtView() {
        // isFriend -1 hides the button; 0 gives the red bordered style; any other value, for
        // example 1, gives the gray style.
        if (-1 == mViewModel.isFriend) {
            mBinding.sportyTextAttention.visibility = View.GONE
            return
        } else {
            mBinding.sportyTextAttention.visibility = View.VISIBLE
        }
        if (mViewModel.isFriend == 0) {
            mBinding.sportyTextAttention.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_border_red)
            mBinding.sportyTextAttention.setTextColor(
                ContextCompat.getColor(this, R.color.common_text_redCE3036)
            )
            mBinding.sportyTextAttention.text = "关注"
        } else {
            mBinding.sportyTextAttention.text = "已关注"
            mBinding.sportyTextAttention.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_gray_bg)
            mBinding.sportyTextAttention.setTextColor(
                ContextCompat.getColor(this, R.color.common_gray_999)
            )
        }

    }

    private fun showFriendData(bean: SportyFriendPageBean) {
        mBinding.sportyTextNickName.text = bean.nickName
        mBinding.sportyTextUserId.text = "ID：" + bean.uuid
        // sex 0 selects the first label, and every other value selects the second; a separator is
        // appended in both cases.
        mBinding.sportyTextUserAddress.text = (if (bean.sex == 0) {
            "女"
        } else {
            "男"
        }) + "|"

        mBinding.sportyTextFollowerCount.text = "${bean.friendCount}"
        mBinding.sportyTextFanCount.text = "${bean.fansCount}"
        mBinding.sportyTextLikeCount.text = "${bean.likeCount}"
        mBinding.sportyTextActivityCount.text = "${bean.trendsCount}"
        mBinding.sportyTextTotalKilometers.text = "${bean.sportDataDto.kilometre}"
        val monthSport = bean.sportDataDto.monthSport
        // When monthSport is null the text is not set, so the view keeps whatever it already
        // showed.
        monthSport?.apply {
            mBinding.sportyTextTotalCourse.text = "${monthSport}"

        }
        mBinding.sportyTextTotalDay.text = "${bean.sportDataDto.daySport}"
        LogUtil.d(" bean.sportWall " + bean.sportWall)
        mBinding.sportyImageRoundOval.load(bean.headImg)

        // The level section is only ever made visible here, when sportWall is non-null; nothing on
        // this page hides it again.
        bean.sportWall?.apply {
            LogUtil.d("")
            mBinding.sportyLevelCon.visibility = View.VISIBLE
        }

        // Calendar.MONTH counts from zero, so 1 is added: in March get returns 2 and the label
        // shows 3.
        mBinding.sportyTextview27.text =
            "${Calendar.getInstance().get(Calendar.MONTH) + 1}月历程"
    }


    private fun initRecycleView() {
        mBinding.run {
            sportyRecycleCommunities.layoutManager = LinearLayoutManager(this@SportyFriendPageActivity)
            listAdapter.isShowSearch = false
            sportyRecycleCommunities.adapter = listAdapter

            sportyRefresh.setOnRefreshListener {
                onRefresh()
            }
            sportyRefresh.setOnLoadMoreListener {
                // Reads the last list result: if it reports no further pages, the spinner is
                // stopped and a toast is shown instead of sending a request.
                mViewModel.communityListLoadLD.value?.apply {
                    if (!second) {
                        mBinding.sportyRefresh.finishLoadMore()
                        "没有更多数据了！".toast(this@SportyFriendPageActivity)
                    } else {
                        onLoadMore()
                    }
                }

            }
        }

    }

    private fun initListenerScrollView() {

        mBinding.run {
            sportyTopView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call, so the height is measured
                        // once, after the first layout pass.
                        sportyTopView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        LogUtil.e("sportyTopView.height " + sportyTopView.height)
                        // For example, a 300 px header on a density-2 screen gives 300 - 88 = 212
                        // px of scroll over which the title fades in.
                        mViewModel.topViewHeight =
                            sportyTopView.height - this@SportyFriendPageActivity.dp2px(44f)
                    }
                })
            includeTitle.commonTextTopTitle.text = "好友主页"
            includeTitle.commonRealTopTitle.alpha = 0f


            mBinding.sportyScroll.setScrollViewListener(object :
                MyNestedScrollView.ScrollViewListener {

                override fun onScrollChanged(
                    scrollView: MyNestedScrollView,
                    x: Int,
                    scrollY: Int,
                    oldX: Int,
                    oldY: Int
                ) {
                    // The title's alpha is the scroll offset as a fraction of topViewHeight: with
                    // 212 px, scrollY 106 gives 0.5 and scrollY 212 gives 1.
                    val normal: Float =
                        (scrollY.toFloat() / mViewModel.topViewHeight.toFloat())
                    LogUtil.d("scale " + normal + "   oldY-scrollY  " + (oldY - scrollY))
                    mBinding.includeTitle.commonRealTopTitle.alpha = normal
                }
            })
        }


    }

    private fun onRefresh() {
        // Resetting to page 1 makes the next result replace the list rather than append to it.
        mViewModel.mCurrPage = 1
        mViewModel.getListFeaturedCommunityData()
    }

    private fun onLoadMore() {
        // The page number is advanced before the request, so the view model fetches the following
        // page.
        mViewModel.mCurrPage = mViewModel.mCurrPage + 1
        mViewModel.getListFeaturedCommunityData()
    }
}
