/*
 * Shows one user's profile page: header counts, sport totals, up to three medal icons, a follow
 * button and a paged list of community posts. initRequestData picks the user id, resets paging and
 * starts four view-model requests. Each result comes back through one of the LiveData observers
 * set up in initObserve, and each observer renders its own part of the screen. The follow button
 * reads mViewModel.isFriend, which loadFeatured copies from the first post in the list.
 * Pull-to-refresh reruns the whole request set from page 1, while load-more moves to the next page
 * of the post list only.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ktx.setShadowDrawable
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityFriendPageNewBinding
import com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SportyFriendPageNewActivity :
    Hilt_SportyFriendPageNewActivity<SportyActivityFriendPageNewBinding, SportyFriendPageNewActivityVM>() {

    override val mViewModel: SportyFriendPageNewActivityVM by viewModels()

    /**
     * Assigned only when the intent carries no id, and only once per activity instance.
     */
    lateinit var userId: String

    @Inject
    lateinit var listAdapter: SportyCommunityListAdapter


    override fun SportyActivityFriendPageNewBinding.initView() {
        initViewBg()
        initRecycleView()
        initListener()
    }

    /**
     * Every observer skips null values, so a null emission leaves the part of the screen it drives
     * as it was.
     */
    override fun initObserve() {
        mViewModel.friendPageBean.observe(this) {
            if (it != null) showFriendData(it)
        }
        mViewModel.communityListLoadLD.observe(this) {
            if (it != null) loadFeatured(it)
        }
        mViewModel.isNotifyDataSetChanged.observe(this) {
            if (it != null) isNotifyDataSetChanged(it)
        }
        mViewModel.userCenterBean.observe(this) {
            if (it != null) showUserCenter(it)
        }
        mViewModel.liveDataFriendLoad.observe(this) {
            if (it != null) showFriendLoad(it)
        }
    }

    override fun initRequestData() {
        // Setting the page back to 1 here makes a refresh restart the post paging as well.
        mViewModel.mCurrPage = 1
        // 跳转过来的id
        if (intent.getStringExtra("userId").isNullOrEmpty()) {
            // The isInitialized guard means later refreshes reuse the id read the first time
            // instead of reading storage again.
            if (!::userId.isInitialized) userId = SpUtils.getString("USER_ID", "-1") ?: "-1"
            mViewModel.userId = userId
        } else {
            // The non-null assertion depends on the isNullOrEmpty check above having returned
            // false for the same extra.
            mViewModel.userId = intent.getStringExtra("userId")!!
        }
        mViewModel.getFriendPageData()
        mViewModel.getListFeaturedCommunityData()
        mViewModel.getUserCenter()
        mViewModel.getFriendInfo()
    }

    /**
     * Only a true value redraws the follow button from the current isFriend; false leaves it
     * unchanged.
     */
    private fun showFriendLoad(it: Boolean) {
        if (!it) return
        showAttentionTxtView()
    }

    @SuppressLint("SetTextI18n")
    private fun showUserCenter(it: CommonUserCenterBean) {
        val sportDataDto = it.sportDataDto
        mBinding.sportyTextSportSum.text = "${sportDataDto.kilometre}km"
        // A null monthSport shows "0km", while kilometre is printed as it is.
        mBinding.sportyTextMonthSum.text = "${sportDataDto.monthSport ?: 0}km"
        mBinding.sportyTextSportDay.text = sportDataDto.daySport.toString()
        // 勋章
        val parseMedalList = parseMedalList(it)
        // With no medals in any wall, the whole medal row is hidden and the method returns early.
        if (parseMedalList.size == 0) {
            mBinding.sportyIncludeMedal.commonLevelCon.visibility = View.GONE
            return
        } else {
            // The count covers all walls together, so 5 medals shows "5枚" even though at most
            // three icons are drawn.
            mBinding.sportyIncludeMedal.commonTextMedalExpand.text =
                "${parseMedalList.size}枚"
            mBinding.sportyIncludeMedal.commonLevelCon.visibility = View.VISIBLE
            mBinding.sportyIncludeMedal.commonImageOneLevel.let { image ->
                image.load(parseMedalList[0].icon)
            }
            // For example, a list of 2 medals shows the first and second icons, and the third is
            // left as it was.
            if (parseMedalList.size > 1) {
                mBinding.sportyIncludeMedal.commonImageTwoLevel.visibility = View.VISIBLE
                mBinding.sportyIncludeMedal.commonImageTwoLevel.let { image ->
                    image.load(parseMedalList[1].icon)
                }
            }
            if (parseMedalList.size > 2) {
                mBinding.sportyIncludeMedal.commonImageThreeLevel.visibility = View.VISIBLE
                mBinding.sportyIncludeMedal.commonImageThreeLevel.let { image ->
                    image.load(parseMedalList[2].icon)
                }
            }
        }
    }

    /**
     * The medals are joined in the order activity, sport, scoreline, so the first icons come from
     * activityWall when it has entries.
     */
    private fun parseMedalList(
        it: CommonUserCenterBean
    ): List<CommonUserCenterBean.Wall> {
        val parseMedalList = ArrayList<CommonUserCenterBean.Wall>()
        parseMedalList.addAll(it.activityWall)
        parseMedalList.addAll(it.sportWall)
        parseMedalList.addAll(it.scorelineWall)
        return parseMedalList
    }

    @SuppressLint("SetTextI18n")
    private fun showFriendData(it: SportyFriendPageBean) {
        //本月运动
        mBinding.sportyTextview44.text = "${Calendar.getInstance().get(Calendar.MONTH) + 1}月运动"
        mBinding.sportyIncludeDynamic.commonTextview31.text = "动态（${it.trendsCount}）"
        mBinding.sportyIncludeDynamic.commonTextLikeCount.text = "获得${it.likeCount}赞"
        mBinding.sportyImageHead.let { view ->
            view.load(it.headImg)
        }
        mBinding.sportyTextRealName.text = it.nickName
        // A sex of 0 shows "女", and any other value shows "男".
        mBinding.sportyTextSexAddress.text = if (it.sex == 0) "女" else "男"
        mBinding.sportyTextFanCount.text = it.fansCount.toString()
        mBinding.sportyTextFocusOn.text = it.friendCount.toString()
        mBinding.sportyTextDynamicCount.text = it.trendsCount.toString()
    }

    private fun isNotifyDataSetChanged(it: Boolean) {
        if (!it) return
        listAdapter.notifyDataSetChanged()
    }

    /**
     * first means the adapter should take mViewModel.listCommunity, and second means more pages
     * remain. Both refresh and load-more indicators are finished first, so whichever gesture
     * started the request stops spinning.
     */
    private fun loadFeatured(it: Pair<Boolean, Boolean>) {
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        if (it.first) {
            listAdapter.setList(mViewModel.listCommunity)
        }
        val loadMoreLayout = listAdapter.loadMoreModule
        // loadMoreEnd marks the list as having no further pages, and loadMoreComplete allows
        // another load-more.
        if (it.second) loadMoreLayout.loadMoreComplete() else loadMoreLayout.loadMoreEnd()
        listAdapter.notifyDataSetChanged()
        // An empty list leaves isFriend and the follow button unchanged.
        if (mViewModel.listCommunity.size == 0) return
        // The follow state comes from the first post only.
        mViewModel.isFriend = mViewModel.listCommunity[0].run {
            return@run this.isFriend
        }
        showAttentionTxtView()
    }

    /**
     * An isFriend of -1 hides the button, 0 shows the red "关注" style, and any other value shows
     * the gray "已关注" style.
     */
    private fun showAttentionTxtView() {
        // 判断是否关注
        if (-1 == mViewModel.isFriend) {
            // 隐藏关注按钮
            mBinding.sportyTextAttention.visibility = View.GONE
        } else {
            // 显示关注按钮
            mBinding.sportyTextAttention.visibility = View.VISIBLE
            if (mViewModel.isFriend == 0) {
                mBinding.sportyTextAttention.background = ContextCompat.getDrawable(
                    this, R.drawable.common_shape_button_red_bg
                )
                mBinding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.common_text_white
                    )
                )
                mBinding.sportyTextAttention.text = "关注"
            } else {
                mBinding.sportyTextAttention.text = "已关注"
                mBinding.sportyTextAttention.background = ContextCompat.getDrawable(
                    this, R.drawable.common_shape_gray_bg
                )
                mBinding.sportyTextAttention.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.common_gray_999
                    )
                )
            }
        }
    }

    private fun initRecycleView() {
        mBinding.sportyRecycleDynamic.apply {
            layoutManager = LinearLayoutManager(this@SportyFriendPageNewActivity)
            // isShowSearch is set on the adapter before it is attached to the RecyclerView.
            listAdapter.isShowSearch = false
            adapter = listAdapter
        }
        // These child ids are registered so that the item-child click listener below receives taps
        // on them.
        listAdapter.addChildClickViewIds(
            R.id.sporty_text_attention, R.id.sporty_image_like, R.id.sporty_text_like_count,
            R.id.sporty_image_like2, R.id.sporty_text_like_count2
        )
        listAdapter.setOnItemChildClickListener { _, view, i ->
            val id = view.id
            when (id) {
                // The follow button inside a post calls the same attentionFriend as the header
                // button, and the position is not passed.
                R.id.sporty_text_attention -> mViewModel.attentionFriend()
                R.id.sporty_image_like -> this.onItemLikeClick(i)
                R.id.sporty_text_like_count -> this.onItemLikeClick(i)
                R.id.sporty_image_like2 -> this.onItemLikeClick(i)
                R.id.sporty_text_like_count2 -> this.onItemLikeClick(i)
            }
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        mBinding.sportyRefresh.setOnRefreshListener {
            onRefresh()
        }
        mBinding.sportyRefresh.setOnLoadMoreListener {
            // The last emitted list result decides the action, and if nothing has been emitted yet
            // the block does nothing.
            val value = mViewModel.communityListLoadLD.value
            if (value != null) {
                // When second is false there are no more pages, so the indicator is stopped and a
                // toast is shown instead of fetching.
                if (!value.second) {
                    mBinding.sportyRefresh.finishLoadMore()
                    toast("没有更多数据了！", this@SportyFriendPageNewActivity)
                } else {
                    onLoadMore()
                }
            }
        }
    }

    private fun onItemClick(position: Int) {
        mViewModel.let { viewModel ->
            viewModel.listCommunity[position].run {
                // Posts with an empty videoUrl open the details page, and all others open the
                // video player. Both receive the post id as "communityId".
                if (TextUtils.isEmpty(videoUrl)) {
                    startActivity(
                        Intent(
                            this@SportyFriendPageNewActivity,
                            SportyDynamicDetailsActivity::class.java
                        ).putExtra("communityId", this.id)
                    )
                } else {
                    startActivity(
                        Intent(
                            this@SportyFriendPageNewActivity,
                            SportyCommunityVideoPlayActivity::class.java
                        ).putExtra("communityId", this.id)
                    )
                }
            }
        }

    }

    private fun onItemLikeClick(position: Int) {
        // The adapter position is passed directly, which matches listCommunity because setList
        // fills the adapter from that list.
        mViewModel.giveLikeData(position)
    }

    private fun onRefresh() {
        // A refresh reloads the profile, the user center, the friend info and page 1 of the posts,
        // not just the list.
        initRequestData()
    }

    private fun onLoadMore() {
        mViewModel.let {
            // The page number is raised before the fetch, so the request asks for the next page.
            it.mCurrPage++
            it.getListFeaturedCommunityData()
        }
    }

    private fun initListener() {
        setOnClickListener(mBinding.sportyTextAttention) {
            onClickAttention()
        }
    }

    fun onClickAttention() {
        mViewModel.attentionFriend()
    }

    private fun initViewBg() {
        // Both bars use the same radius and offsets and differ only in fill colour: white at the
        // bottom, a red-orange tone on top.
        mBinding.sportyViewBottom.setShadowDrawable(
            dp2px(8F),
            ContextCompat.getColor(this, R.color.common_transparent30),
            dp2px(2F),
            dp2px(0F),
            dp2px(1F),
            ContextCompat.getColor(this, R.color.common_text_white)
        )
        mBinding.sportyViewTop.setShadowDrawable(
            dp2px(8F),
            ContextCompat.getColor(this, R.color.common_transparent30),
            dp2px(2F),
            dp2px(0F),
            dp2px(1F),
            ContextCompat.getColor(this, R.color.common_ff6b53)
        )
    }

    override fun getRequestCount(): Int = 3


    /**
     * The title compares the shown user id with the stored login id: a match shows "个人主页",
     * anything else shows "好友主页".
     */
    override fun getTitleTxt(): String = if (mViewModel.userId == SpUtils.getString(
            "USER_ID", "-1"
        )
    ) { // 当前登录账号
        "个人主页"
    } else {
        "好友主页"
    }
}
