/*
 * Shows a user's personal home page: profile details, sport totals, a medal preview and a paged
 * list of community posts. The view model supplies the data through four LiveData streams. The
 * activity observes them, renders each one, and sends refresh, load-more, like and item clicks
 * back to the view model. The page number (mCurrPage) and follow state (isFriend) live on the view
 * model and are shared between the list callbacks and the rendering code, so the page must be
 * reset before a fresh load and advanced before each load-more request.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ktx.setShadowDrawable
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyCommunityListAdapter
import com.brivoro.sportsguide.my.bean.MyMainPageBean
import com.brivoro.sportsguide.my.databinding.MyActivityMainNewBinding
import com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

/**
 * 个人主页
 */
@AndroidEntryPoint
class MyMainNewPageActivity : Hilt_MyMainNewPageActivity<MyActivityMainNewBinding, MyMainNewActivityVM>() {

    /**
     * Injected by Hilt, and the only adapter used here; initRecycleView attaches it to the
     * RecyclerView and registers all of its click listeners.
     */
    @Inject
    lateinit var listAdapter: MyCommunityListAdapter

    /**
     * Obtained through viewModels(), so it is scoped to this activity and the activity only reads
     * its LiveData and fields.
     */
    override val mViewModel: MyMainNewActivityVM by viewModels()

    /**
     * Order matters: the list adapter and refresh listeners must be wired before the observers
     * deliver list data to them.
     */
    override fun MyActivityMainNewBinding.initView() {
        initViewBg()
        initRecycleView()
        initListener()
    }

    override fun getTitleTxt() = "个人主页"

    /**
     * Returns 3, which matches the three requests issued in initRequestData.
     */
    override fun getRequestCount() = 3

    /**
     * Each observer skips null values, so a null posted to any stream leaves the current UI
     * unchanged.
     */
    override fun initObserve() {
        mViewModel.friendPageBean.observe(this) { it?.let { bean -> showFriendData(bean) } }
        mViewModel.communityListLoadLD.observe(this) { it?.let { data -> loadFeatured(data) } }
        mViewModel.isNotifyDataSetChanged.observe(this) { it?.let { b -> isNotifyDataSetChanged(b) } }
        mViewModel.userCenterBean.observe(this) { it?.let { bean -> showUserCenter(bean) } }
    }

    /**
     * The page is reset to 1 before the requests, so a pull-to-refresh reloads the list from the
     * first page; onRefresh calls this method too.
     */
    override fun initRequestData() {
        mViewModel.mCurrPage = 1
        mViewModel.getMyPageData()
        mViewModel.getListFeaturedCommunityData()
        mViewModel.getUserCenter()
    }

    /**
     * 显示个人中心数据
     */
    private fun showUserCenter(userBean: CommonUserCenterBean) {
        mBinding.myTextSportSum.text =
            "${userBean.sportDataDto.kilometre}km"
        // A null monthSport is shown as "0km"; kilometre is interpolated as is.
        mBinding.myTextMonthSum.text =
            "${userBean.sportDataDto.monthSport ?: 0}km"
        mBinding.myTextSportDay.text = userBean.sportDataDto.daySport.toString()

        // 处理勋章数据
        val medalList = parseMedalList(userBean)
        // With no medals at all, the whole medal container is hidden and nothing else in it is
        // touched.
        if (medalList.size == 0) {
            mBinding.myIncludeMedal.commonLevelCon.visibility = View.GONE
            return
        }
        // Example: 4 merged medals show "4枚" and icons 0, 1 and 2; the count is the full total,
        // not only the number shown.
        mBinding.myIncludeMedal.commonTextMedalExpand.text = medalList.size.toString() + "枚"
        mBinding.myIncludeMedal.commonLevelCon.visibility = View.VISIBLE
        mBinding.myIncludeMedal.commonImageOneLevel.load(medalList[0].icon)
        if (medalList.size > 1) {
            mBinding.myIncludeMedal.commonImageTwoLevel.visibility = View.VISIBLE
            mBinding.myIncludeMedal.commonImageTwoLevel.load(medalList[1].icon)
        }
        if (medalList.size > 2) {
            mBinding.myIncludeMedal.commonImageThreeLevel.visibility = View.VISIBLE
            mBinding.myIncludeMedal.commonImageThreeLevel.load(medalList[2].icon)
        }
    }

    /**
     * Medals are concatenated in a fixed order: activity, then sport, then scoreline. With one
     * sport medal and three scoreline medals, the preview shows the sport medal first, then two
     * scoreline medals.
     */
    private fun parseMedalList(userBean: CommonUserCenterBean): MutableList<CommonUserCenterBean.Wall> {
        val result = mutableListOf<CommonUserCenterBean.Wall>()
        result.addAll(userBean.activityWall)
        result.addAll(userBean.sportWall)
        result.addAll(userBean.scorelineWall)
        return result
    }

    /**
     * 展示个人主页数据
     */
    private fun showFriendData(userBean: MyMainPageBean) = mBinding.run {
        // 运动周期
        // 本月
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January (0) is shown as 1.
        val month = cal[Calendar.MONTH] + 1
        myTextview44.text = "${month}月运动"

        // 动态入口上的获赞数据
        myIncludeDynamic.commonTextview31.text = "动态（${userBean.trendsCount}）"
        myIncludeDynamic.commonTextLikeCount.text = "获得${userBean.likeCount}赞"

        // 头像
        myImageHead.load(userBean.headImg)

        // 昵称
        myTextRealName.text = userBean.nickName

        // 性别
        val gender: String = if (userBean.sex == 0) "女" else "男"
        myTextSexAddress.text = gender

        //粉丝
        myTextFanCount.text = userBean.fansCount.toString() + ""

        //关注
        myTextFocusOn.text = userBean.friendCount.toString() + ""

        // 发表动态数量
        myTextDynamicCount.text = userBean.trendsCount.toString() + ""
    }

    /**
     * 刷新列表
     */
    private fun isNotifyDataSetChanged(b: Boolean) {
        // A false value is ignored; only true triggers a full adapter refresh.
        if (!b) return
        listAdapter.notifyDataSetChanged()
    }

    /**
     * 加载精选社区数据
     */
    private fun loadFeatured(data: Pair<Boolean, Boolean>) {
        // The refresh and load-more indicators are finished before the list is updated, whichever
        // gesture started the request.
        if (mBinding.myRefresh.isLoading) mBinding.myRefresh.finishLoadMore()
        if (mBinding.myRefresh.isRefreshing) mBinding.myRefresh.finishRefresh()
        // first is true for a fresh load (page 1), which replaces the whole list and returns
        // early, so the load-more state and follow button are not updated on that path. Otherwise
        // second tells whether more pages remain.
        if (data.first) {
            listAdapter.setList(mViewModel.listCommunity)
            return
        }
        val loadMoreModule = listAdapter.loadMoreModule
        // second == true keeps load-more enabled for the next page; false marks the list as ended
        // so the footer stops offering more.
        if (data.second) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
        listAdapter.notifyDataSetChanged()
        if (mViewModel.listCommunity.size == 0) return
        // The follow state is read from the first post in the list; an empty list keeps the
        // previous isFriend value and button state.
        mViewModel.isFriend = mViewModel.listCommunity[0].isFriend
        showAttentionTxtView()
    }

    private fun showAttentionTxtView() {
        // isFriend -1 hides the button; 0 shows the red "关注" style; any other value shows the gray
        // "已关注" style.
        if (-1 == mViewModel.isFriend) {
            mBinding.myTextAttention.visibility = View.GONE
            return
        }
        mBinding.myTextAttention.visibility = View.VISIBLE
        // 显示文本
        if (mViewModel.isFriend == 0) {
            mBinding.myTextAttention.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_button_red_bg)
            mBinding.myTextAttention.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_text_white
                )
            )
            mBinding.myTextAttention.text = "关注"
        } else {
            mBinding.myTextAttention.text = "已关注"
            mBinding.myTextAttention.background =
                ContextCompat.getDrawable(this, R.drawable.common_shape_gray_bg)
            mBinding.myTextAttention.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_gray_999
                )
            )
        }
    }

    private fun initRecycleView() = mBinding.run {
        myRecycleDynamic.layoutManager = LinearLayoutManager(this@MyMainNewPageActivity)
        myRecycleDynamic.adapter = listAdapter
        listAdapter.run {
            // Both the like icon and the like count route to the same handler, so tapping either
            // toggles the like for that row.
            addChildClickViewIds(R.id.my_image_like, R.id.my_text_like_count)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.my_image_like,
                    R.id.my_text_like_count -> {
                        onItemLikeClick(position)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                onItemDynamic(position)
            }
        }
        myRefresh.run {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener {
                // The decision uses the last value posted to communityListLoadLD; if nothing has
                // been posted yet, the listener does nothing.
                mViewModel.communityListLoadLD.value?.let { data ->
                    if (!data.second) {
                        mBinding.myRefresh.finishLoadMore()
                        toast("没有更多数据了！", this@MyMainNewPageActivity)
                    } else {
                        onLoadMore()
                    }
                }
            }
        }
    }

    private fun onItemDynamic(position: Int) {
        // position indexes mViewModel.listCommunity directly, so the adapter's data must stay
        // aligned with that list.
        val communityBean = mViewModel.listCommunity[position]
        // A non-empty videoUrl opens the video player; otherwise the post opens in the detail
        // screen. Both routes pass the post id as "communityId".
        if (!TextUtils.isEmpty(communityBean.videoUrl)) {
            ARouter.getInstance()
                .build("/module_sporty/SportyCommunityVideoPlayActivity")
                .withString("communityId", communityBean.id)
                .navigation()
            return
        }
        ARouter.getInstance()
            .build("/module_sporty/SportyDynamicDetailsActivity")
            .withString("communityId", communityBean.id)
            .navigation()
    }

    /**
     * 列表 item 上点赞图标的点击事件
     */
    private fun onItemLikeClick(position: Int) {
        mViewModel.giveLikeData(position)
    }

    private fun onRefresh() {
        initRequestData()
    }

    private fun onLoadMore() {
        // The page is advanced before the request, so the view model fetches the next page; from
        // page 1, this loads page 2.
        mViewModel.mCurrPage++
        mViewModel.getListFeaturedCommunityData()
    }

    private fun initListener() = mBinding.run {
        setOnClickListener(myImageUpdateUser) {
            // Acts only when the lambda's receiver is myImageUpdateUser.
            if (this == myImageUpdateUser) {
                onClickUpdateUser()
            }
        }
    }

    fun onClickUpdateUser() {
        // Does nothing until the user center data has loaded; the bean is passed on as a JSON
        // string under "userCenterBeanStr".
        mViewModel.userCenterBean.value?.apply {
            // 修改个人信息
            startActivity(Intent(this@MyMainNewPageActivity, MyUpdateUserInfoActivity::class.java).putExtra("userCenterBeanStr", gson.toJson(this)))
        }
    }

    private fun initViewBg() {
        // The bottom and top views get identical shadow parameters and differ only in the final
        // color argument.
        mBinding.myViewBottom.setShadowDrawable(
            dp2px(8f),
            ContextCompat.getColor(this, R.color.common_transparent30),
            dp2px(2f),
            dp2px(0f),
            dp2px(1f),
            ContextCompat.getColor(this, R.color.common_text_white)
        )
        mBinding.myViewTop.setShadowDrawable(
            dp2px(8f),
            ContextCompat.getColor(this, R.color.common_transparent30),
            dp2px(2f),
            dp2px(0f),
            dp2px(1f),
            ContextCompat.getColor(this, R.color.common_ff6b53)
        )
    }
}
