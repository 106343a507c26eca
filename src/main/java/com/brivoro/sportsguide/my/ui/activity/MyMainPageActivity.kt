/*
 * Shows a user's profile page: header counters and sport stats, a list of activities the user
 * created, and a paged list of community posts. initRequestData fires three view-model requests,
 * matching getRequestCount. Their results come back through the LiveData observed in initObserve
 * and are bound into the views. The two injected adapters are handed the view model's listActivity
 * and listCommunity, which the observers and paging code then update. Pull-to-refresh resets
 * mCurrPage to 1 and repeats all requests; load-more raises mCurrPage and fetches only community
 * data. Scrolling fades in the top title.
 */
package com.brivoro.sportsguide.my.ui.activity

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.bralaro.androidbaseframemvvm.base.ktx.dp2px
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.ui.BaseActivity
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.my.R
import com.brivoro.sportsguide.my.adapter.MyActivityListAdapter
import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.bean.MyMainPageBean
import com.brivoro.sportsguide.my.databinding.MyActivityMainPageBinding
import com.brivoro.sportsguide.my.ui.vm.MyMainPageActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects both adapters before initView runs, so they can be bound there.
 */
@AndroidEntryPoint
class MyMainPageActivity : Hilt_MyMainPageActivity<MyActivityMainPageBinding, MyMainPageActivityVM>() {

    /**
     * Scoped to this activity through viewModels(), so the same instance and its lists outlive
     * configuration changes.
     */
    override val mViewModel: MyMainPageActivityVM by viewModels()

    // 列表 UI 数据适配器
    @Inject
    lateinit var listAdapter: MyDynamicListAdapter

    // 列表 UI 数据适配器
    @Inject
    lateinit var myActivityAdapter: MyActivityListAdapter

    // 需要监听的请求次数
    override fun getRequestCount(): Int = 3

    /**
     * Order matters only in that the adapters must be attached before any observer pushes data
     * into them.
     */
    override fun MyActivityMainPageBinding.initView() {
        // 初始化数据
        initRecycleView()
        // 初始化滚动监听的View
        initListenerScrollView()
        // 设置监听
        initListener()
    }

    /**
     * Each observer skips null values; liveDataMyUserCenter and liveDataMyMainPage write the same
     * header views, so whichever emits last wins.
     */
    override fun initObserve() {
        mViewModel.apply {
            liveDataMyUserCenter.observe(this@MyMainPageActivity, {
                it?.let {
                    observeUserCenter(it)
                }
            })

            liveDataMyMainPage.observe(this@MyMainPageActivity, {
                it?.let {
                    observeMyMainPage(it)
                }
            })

            liveDataListActivity.observe(this@MyMainPageActivity, {
                it?.let {
                    observeListActivity(it)
                }
            })

            // The Pair drives both list filling and the load-more footer state; see observeLoad.
            featuredLoadLD.observe(this@MyMainPageActivity, {
                it?.let {
                    observeLoad(it)
                }
            })


        }
    }

    /**
     * Three calls, matching getRequestCount; onRefresh also calls this, so a refresh reloads the
     * header and activities too.
     */
    override fun initRequestData() {
        mViewModel.getUserCenter()
        mViewModel.getMyCreateActivity()
        mViewModel.getCommunityData()
    }

    // 设置监听
    private fun initListener() {
        mBinding.apply {
            // 点击返回
            setOnClickListener(myLineBack, includeTitle.commonLineBack) {
                // Either back control closes the page.
                if (this == myLineBack || this == includeTitle.commonLineBack) this@MyMainPageActivity.finish()
            }
        }
    }

    /**
     * A true first value replaces the whole list with listCommunity. Otherwise the second value
     * picks the footer state: complete if more pages exist, end if not. The list is then redrawn.
     */
    private fun observeLoad(data: Pair<Boolean, Boolean>) {
        mBinding.apply {
            // 处理刷新动画
            myRefresh.apply {
                // Ends whichever animation triggered the request, so the refresh header or loading
                // footer does not stay shown.
                if (isLoading) finishLoadMore()
                if (isRefreshing) finishRefresh()
            }

            if (data.first) {
                listAdapter.setList(mViewModel.listCommunity)
            } else {
                if (data.second) {
                    listAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    listAdapter.loadMoreModule.loadMoreEnd()
                }
                // 更新适配器中的数据
                listAdapter?.notifyDataSetChanged()
            }

        }
    }

    // 监听View随着滚动条动画展示
    private fun initListenerScrollView() {
        mBinding.apply {
            // Height is only known after layout, and the listener is removed at once, so the value
            // is taken a single time.
            myTopView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    myTopView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Fade distance is the top view height minus the 44dp title bar. For example,
                    // at density 3 a 300px view gives 300 − 132 = 168.
                    mViewModel.topViewHeight = myTopView.height - dp2px(44f)
                }
            })

            // 添加默认标题
            includeTitle.commonTextTopTitle.text = "个人主页"
            // Starts hidden and is revealed only by scrolling.
            includeTitle.commonRealTopTitle.alpha = 0F

            myScroll.setScrollViewListener(object : MyNestedScrollView.ScrollViewListener {
                override fun onScrollChanged(
                    scrollView: MyNestedScrollView,
                    x: Int,
                    y: Int,
                    oldx: Int,
                    oldy: Int
                ) {
                    // Opacity grows with scroll offset. With topViewHeight 168, y 84 gives 0.5;
                    // past 168 the ratio exceeds 1.
                    val alpha = y.toFloat() / mViewModel.topViewHeight
                    includeTitle.commonRealTopTitle.alpha = alpha
                }
            })

        }
    }


    private fun initRecycleView() {
        mBinding.apply {
            // 活动
            myRecycleActivity.apply {
                adapter = myActivityAdapter
                layoutManager = LinearLayoutManager(this@MyMainPageActivity)
                addItemDecoration(
                    LinearLayoutDivider(
                        myRecycleActivity.context,
                        LinearLayoutManager.VERTICAL,
                        R.drawable.common_divider_comment
                    )
                )
            }
            // The adapter gets the view model's list, so the positions used in onItemClick index
            // that same list.
            myActivityAdapter.setNewInstance(mViewModel.listActivity)
            // Only the position is used; the item is looked up again in mViewModel.listActivity.
            myActivityAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }

            // 动态
            myRecycleCommunities.apply {
                layoutManager = LinearLayoutManager(this@MyMainPageActivity)
                adapter = listAdapter
                addItemDecoration(
                    LinearLayoutDivider(
                        myRecycleCommunities.context,
                        LinearLayoutManager.VERTICAL,
                        R.drawable.common_divider_comment
                    )
                )
            }

            listAdapter.setNewInstance(mViewModel.listCommunity)

            listAdapter.setType(type = 1)

            // 设置刷新动画和加载动画监听
            myRefresh.apply {
                setOnRefreshListener {
                    onRefresh()
                }
                setOnLoadMoreListener {
                    // The second value of the last load result tells whether a next page exists.
                    // If no result has arrived yet, this callback does nothing.
                    mViewModel.featuredLoadLD.value?.let { pair ->
                        // 第二个值表示是否有下一页
                        if (pair.second) {
                            onLoadMore()
                        } else {
                            // 手动调用，否则会使 “正在加载...” 状态一直显示，
                            mBinding.myRefresh.finishLoadMore()
                            // Reached when the last result reported no further page.
                            toast("没有更多数据了！")
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the stored USER_LEADER flag (0 if unset). It builds an H5 enrollment page address from
     * the clicked activity's id and that flag, then opens it in the web activity.
     */
    private fun onItemClick(position: Int) {
        mViewModel.listActivity[position].let {
            var leader = SpUtils.getInt("USER_LEADER", 0)
            val url =
                "https://h5-portal.example/apph5/index.html#/pages/enrollment/index?&id=${it.id}&official=2&leader=$leader"
            goToWebH5Activity(
                url = url
            )
        }
    }

    // 加载跟多社区动态
    private fun onLoadMore() {
        // Incremented before the request so getCommunityData fetches the next page, e.g. page 2
        // after the first.
        mViewModel.mCurrPage++
        mViewModel.getCommunityData()
    }

    // 加载最新社区动态
    private fun onRefresh() {
        // Page goes back to 1 before the reload, so the community request starts from the first
        // page.
        mViewModel.mCurrPage = 1
        initRequestData()
    }

    private fun observeListActivity(listActivity: List<MyCreateActivityBean.MyList>) {
        mBinding.apply {
            // With no activities, the whole section and its separator line are hidden.
            if (listActivity.isEmpty()) {
                myConActivity.visibility = View.GONE
                myIncludeLine2.root.visibility = View.GONE
            } else {
                myConActivity.visibility = View.VISIBLE
                myIncludeLine2.root.visibility = View.VISIBLE
                myActivityAdapter.setList(listActivity)
            }
        }
    }

    /**
     * Fills the header from a MyMainPageBean; in parallel with observeUserCenter, but there sex is
     * an Int.
     */
    private fun observeMyMainPage(bean: MyMainPageBean) {
        mBinding.apply {
            myTextNickName.text = bean.nickName
            myTextUserId.text = "ID：${bean.uuid}"
            // Sex code 0 maps to the female label; any other value, including unknown codes, gives
            // the male label.
            val sex = when (bean.sex) {
                0 -> "女"
                else -> "男"
            }
            // Only the sex label plus a trailing bar is shown here.
            myTextUserAddress.text = "$sex|"
            myTextFollowerCount.text = "${bean.friendCount}"
            myTextFanCount.text = "${bean.fansCount}"
            myTextLikeCount.text = "${bean.likeCount}"
            myTextActivityCount.text = "${bean.trendsCount}"
            myTextTotalKilometers.text = "${bean.sportDataDto.kilometre}"
            // Only written when non-null, otherwise the earlier text stays. The value is shown as
            // a Double, so 12 displays as "12.0".
            bean.sportDataDto.monthSport?.toDouble()?.let {
                myTextTotalCourse.text = "$it"
            }
            myTextTotalDay.text = "${bean.sportDataDto.daySport}"

            LogUtil.d(" bean.sportWall ${bean.sportWall}")

            // Both branches load the avatar; a non-null sportWall additionally makes the level
            // container visible.
            when (bean.sportWall) {
                null -> {
                    myImageRoundOval.load(bean.headImg)
                }
                else -> {
                    myImageRoundOval.load(bean.headImg)
                    LogUtil.d("")
                    myLevelCon.visibility = View.VISIBLE
                }
            }
            // Calendar.MONTH counts from 0, so adding 1 gives the calendar month, e.g. March → 2 +
            // 1 = 3.
            myTextview27.text = "${(Calendar.getInstance().get(Calendar.MONTH) + 1)}月历程"
        }

    }

    /**
     * Same binding as observeMyMainPage, except sex is compared as the string "0". monthSport is
     * shown as received, without conversion.
     */
    private fun observeUserCenter(bean: CommonUserCenterBean) {
        mBinding.apply {
            myTextNickName.text = bean.nickName
            myTextUserId.text = "ID：${bean.uuid}"
            val sex = when (bean.sex) {
                "0" -> "女"
                else -> "男"
            }
            myTextUserAddress.text = "$sex|"
            myTextFollowerCount.text = "${bean.friendCount}"
            myTextFanCount.text = "${bean.fansCount}"
            myTextLikeCount.text = "${bean.likeCount}"
            myTextActivityCount.text = "${bean.trendsCount}"
            myTextTotalKilometers.text = "${bean.sportDataDto.kilometre}"
            bean.sportDataDto.monthSport?.let {
                myTextTotalCourse.text = "$it"
            }
            myTextTotalDay.text = "${bean.sportDataDto.daySport}"

            LogUtil.d(" bean.sportWall ${bean.sportWall}")

            when (bean.sportWall) {
                null -> {
                    myImageRoundOval.load(bean.headImg)
                }
                else -> {
                    myImageRoundOval.load(bean.headImg)
                    LogUtil.d("")
                    myLevelCon.visibility = View.VISIBLE
                }
            }
            myTextview27.text = "${(Calendar.getInstance().get(Calendar.MONTH) + 1)}月历程"
        }

    }

}
