/*
 * Shows one sport type's statistics screen: a best-or-total summary switched by tab, the user's
 * own ranking card, a paged list of records, and, for the walk type, live step and distance
 * values. initRequestData picks the sport type from the "sportyType" extra, falling back to walk,
 * and asks the view model to load everything; results come back through LiveData observed in
 * initObserve and are drawn by the show/observe helpers. Tab changes redraw from the bean already
 * cached in mViewModel.sportyBestBean. Pull-to-refresh resets pageNum to 1 and reruns the whole
 * request set, while load-more only bumps pageNum and fetches the next page. Taps on stat cells or
 * list rows open SportySingleSportDetailActivity with an "id" extra.
 */
package com.brivoro.sportsguide.sporty.ui.activity

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.material.tabs.TabLayout
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.setOnClickListener
import com.bralaro.androidbaseframemvvm.base.utils.toast
import com.bralaro.androidbaseframemvvm.common.ktx.getFloatNoMoreThanTwoDigits
import com.bralaro.androidbaseframemvvm.common.ktx.getInterceptString
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.bralaro.androidbaseframemvvm.common.util.WeChatUtil
import com.brivoro.sportsguide.sporty.adapter.SportyListDetailAdapter
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.bean.SportyMyRankBean
import com.brivoro.sportsguide.sporty.databinding.SportyActivityListDetailBinding
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects listDetailAdapter during the generated base class's onCreate, so it is ready before
 * initView uses it.
 */
@AndroidEntryPoint
class SportyListDetailActivity : Hilt_SportyListDetailActivity<SportyActivityListDetailBinding, SportyListDetailActivityVM>() {

    @Inject
    lateinit var listDetailAdapter: SportyListDetailAdapter

    override val mViewModel: SportyListDetailActivityVM by viewModels()

    /**
     * The adapter and refresh listeners are wired before the tabs, so every widget exists before
     * the first data callback can reach it.
     */
    override fun SportyActivityListDetailBinding.initView() {
        initRecycleView()
        initRefreshView()
        initTabView()
        initListener()
    }

    /**
     * Each observer skips null values, so a cleared LiveData leaves the last drawn values on
     * screen.
     */
    override fun initObserve() {
        mViewModel.liveDataSportyBestBean.observe(this) { sportyBestBean ->
            if (sportyBestBean != null) {
                observeSportBest(sportyBestBean)
            }
        }
        mViewModel.sportyPageLoadLD.observe(this) { loadData ->
            if (loadData != null) {
                observeSportyPage(loadData)
            }
        }
        mViewModel.liveDataSportyMyRankBean.observe(this) { myRankBean ->
            if (myRankBean != null) {
                observeMyRank(myRankBean)
            }
        }

        mViewModel.liveDataWalk.observe(this){
            if (it!=null){
                observeWalk(it)
            }
        }

        mViewModel.liveDataWalkKilometers.observe(this){
            if (it!=null){
                observeWalkKilometers(it)
            }
        }

    }

    private fun observeWalkKilometers(currentStep: String) {
        // toFloat throws NumberFormatException for a non-numeric string such as an empty one, so
        // the view model must post a parseable number.
        mBinding.sportyTextSportDay.text = currentStep.toFloat().getFloatNoMoreThanTwoDigits().toString()
    }

    private fun observeWalk(currentStep: Int) {
        mBinding.sportyTextStepCount.text = "${currentStep}步"
    }

    override fun initRequestData() {
        // The walk value is the default, and a non-null "sportyType" extra overrides it; refresh
        // rereads the extra each time.
        mViewModel.sportType = SportyEnum.SportyType.WALK.value()
        val sportType = intent.getStringExtra("sportyType")
        if (sportType != null) {
            mViewModel.sportType = sportType
        }
        mViewModel.bestSport()
        mViewModel.sportPageList()
        mViewModel.getMyRanking()
        getWalkData()
        // The "update steps" entry is only shown for the walk type, matching the fact that walk
        // data is only fetched for it.
        initUpdateStep()
    }

    override fun onResume() {
        super.onResume()
        // Step data is fetched again each time the screen returns to the foreground, so counts
        // changed elsewhere show up without a manual refresh.
        getWalkData()
    }

    private fun getWalkData() {
        if (mViewModel.sportType == SportyEnum.SportyType.WALK.value()) {
            mViewModel.getWalk()
            mViewModel.getDayWalkSport()
        }
    }

    private fun initUpdateStep() {
        if (mViewModel.sportType == SportyEnum.SportyType.WALK.value()) {
            mBinding.sportyTextUpdateStep.visibility = View.VISIBLE
        } else {
            mBinding.sportyTextUpdateStep.visibility = View.GONE
        }
    }

    private fun initListener() {
        // One listener serves all nine views; inside the lambda the receiver this is the tapped
        // view, which picks the branch.
        setOnClickListener(mBinding.sportyTextUpdateStep,mBinding.sportyView1,mBinding.sportyLinearlayout5,
            mBinding.sportyView2,mBinding.sportyLinearlayout6,mBinding.sportyView3,mBinding.sportyLinearlayout7,
            mBinding.sportyView4,mBinding.sportyLinearlayout8) {
            if (this == mBinding.sportyTextUpdateStep) {
                WeChatUtil.goToWechatApplet(this@SportyListDetailActivity)
            }else if (this == mBinding.sportyView1 || this == mBinding.sportyLinearlayout5) {
                onClickDistance()
            } else if (this == mBinding.sportyView2 || this == mBinding.sportyLinearlayout6) {
                onClickCalorie()
            } else if (this == mBinding.sportyView3 || this == mBinding.sportyLinearlayout7) {
                onClickCount()
            } else if (this == mBinding.sportyView4 || this == mBinding.sportyLinearlayout8) {
                onClickTime()
            }
        }
    }

    private fun onClickTime() {
        // Tab 0 shows totals rather than a single best record, so there is no record id to open
        // and the tap is ignored.
        if (mBinding.sportyTab.selectedTabPosition == 0) {
            return
        }
        // If the best-record bean has not loaded yet it is null and nothing happens.
        mViewModel.sportyBestBean?.apply {
            goToSingleSportDetail(timesId)
        }
    }

    private fun onClickCount() {
        if (mBinding.sportyTab.selectedTabPosition == 0) {
            return
        }
        mViewModel.sportyBestBean?.apply {
            goToSingleSportDetail(speedId)
        }
    }

    private fun onClickCalorie() {
        if (mBinding.sportyTab.selectedTabPosition == 0) {
            return
        }
        mViewModel.sportyBestBean?.apply {
            goToSingleSportDetail(calorieId)
        }
    }

    private fun onClickDistance() {
        if (mBinding.sportyTab.selectedTabPosition == 0) {
            return
        }
        mViewModel.sportyBestBean?.apply {
            goToSingleSportDetail(kilometersId)
        }
    }

    private fun observeMyRank(sportyMyRankBean: SportyMyRankBean) {
        showMyRankData(sportyMyRankBean)
    }


    private fun observeSportBest(sportyBestBean: SportyBestBean?) {
        showSportData(sportyBestBean)
    }

    private fun showMyRankData(sportyMyRankBean: SportyMyRankBean) {
        mBinding.apply {
            sportyImageHead.load(sportyMyRankBean.headImg)
            sportyTextRealName.text = "${sportyMyRankBean.nickName}"
            sportyTextRanking.text = "${sportyMyRankBean.ranking}"
            sportyTextDay.text = "${DateUtils.getDateFormatString(Calendar.getInstance().timeInMillis, "yyyy.MM.dd")}"
            // For the run type the step and distance cells come from the ranking bean; for walk
            // they are filled by liveDataWalk and liveDataWalkKilometers instead.
            if (mViewModel.sportType == SportyEnum.SportyType.RUN.value()) {
                sportyTextStepCount.text = "${sportyMyRankBean.walk}步"
                sportyTextSportDay.text = sportyMyRankBean.kilometers.getFloatNoMoreThanTwoDigits().toString()
            }
            // A times value of exactly "00:01" leaves the duration label with whatever text it
            // already had.
            if (sportyMyRankBean.times != "00:01") {
                sportyTextSportDayTime.text = "运动用时：${sportyMyRankBean.times}"
            }
        }
    }

    /**
     * The default argument lets the tab listener redraw from the cached bean without a new
     * request.
     */
    private fun showSportData(sportyBestBean: SportyBestBean? = mViewModel.sportyBestBean) {
        when (mBinding.sportyTab.selectedTabPosition) {
            // Tab 0 shows cumulative totals from totalDto; any other tab shows per-record bests
            // from the bean's own fields, and the captions are swapped to match.
            0 -> {
                sportyBestBean?.apply {
                    mBinding.sportyTextSportFarthestDistance.text = "${totalDto?.kilometers}"
                    mBinding.sportyTextSportCount.text = "${totalDto?.countNum}"
                    mBinding.sportyTextSportTime.text = "${totalDto?.formatTime}"
                    mBinding.sportyTextSportTime.textSize = 16f
                    mBinding.sportyTextSportConsume.text = "${totalDto?.calorieTotal}"
                }
                mBinding.run {
                    sportyTextview57.text = "次数"
                    sportyTextSportCountRight.visibility = View.VISIBLE
                    sportyTextview38.text = "累计次数"
                    sportyTextview54.text = "累计距离"
                    sportyTextview56.text = "总消耗"
                    sportyTextview46.text = "总用时"
                }
            }
            else -> {
                sportyBestBean?.apply {
                    mBinding.sportyTextSportFarthestDistance.text = "${kilometers}"
                    // A zero pace such as "00:00" or one containing "0'00" is reset to "0.00"; the
                    // assignment writes into the bean itself, so later redraws see the reset
                    // value.
                    if (speed == "00:00" || speed.contains("0'00")) {
                        speed = "0.00"
                    }
                    // The two pieces getInterceptString returns for "." (index 0 and index 1) are
                    // joined with the HTML entities &#039; and &#034;, which Html.fromHtml renders
                    // as an apostrophe and a double quote, giving a minutes'seconds" style pace.
                    val showContent: String = speed.getInterceptString(".") + "&#039;" + speed.getInterceptString(".", 1) + "&#034;"
                    LogUtil.d("showSpeed showContent =$showContent speed=$speed")
                    mBinding.sportyTextSportCount.text = Html.fromHtml(showContent)
                    mBinding.sportyTextSportTime.text = "${times}"
                    mBinding.sportyTextSportTime.textSize = 24f
                    mBinding.sportyTextSportConsume.text = "${calorie}"
                }
                mBinding.run {
                    sportyTextSportCountRight.visibility = View.GONE
                    sportyTextview57.text = "配速"
                    sportyTextview38.text = "最快配速"
                    sportyTextview54.text = "最远距离"
                    sportyTextview56.text = "最大消耗"
                    sportyTextview46.text = "最长时间"
                }
            }
        }
    }




    /**
     * Whichever indicator is running is stopped first, so the spinner ends whether or not the page
     * brought data.
     */
    private fun observeSportyPage(data: Pair<Boolean, Boolean>) {
        if (mBinding.sportyRefresh.isLoading) {
            mBinding.sportyRefresh.finishLoadMore()
        }
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }

        // first true replaces the whole list; false is a load-more result where second says
        // whether further pages exist.
        if (data.first) {
            // 刷新成功
            listDetailAdapter.setList(mViewModel.listSportyPage)
        } else {
            /* 加载更多 */
            val moreModule = listDetailAdapter.loadMoreModule
            // 有更多数据
            if (data.second) {
                // loadMoreComplete lets the footer trigger again, while loadMoreEnd below stops
                // further load-more attempts.
                moreModule.loadMoreComplete()
            } else {
                // No more pages; the footer shows its end state.
                moreModule.loadMoreEnd()
            }
            // The load-more path passes no list, so it only redraws whatever list the adapter
            // already holds, which setNewInstance pointed at mViewModel.listSportyPage.
            listDetailAdapter.notifyDataSetChanged()

        }
    }

    private fun initRefreshView() {
        mBinding.sportyRefresh.run {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                // Before any page result arrives the value is null and the block is skipped;
                // afterwards the last result's second flag decides whether another page is
                // requested.
                mViewModel.sportyPageLoadLD.value?.apply {
                    if (this.second) { //有更多
                        onLoadMore()
                    } else {
                        mBinding.sportyRefresh.finishLoadMore()
                        toast("没有更多数据了！", this@SportyListDetailActivity)
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        //刷新
        mViewModel.pageNum = 1
        // Refresh reruns every request, including best record, ranking and walk data, not just the
        // list.
        initRequestData()
    }

    /**
     * pageNum is incremented before sportPageList, so the request asks for the next page.
     */
    private fun onLoadMore() {
        //加载更多
        mViewModel.pageNum++
        mViewModel.sportPageList()
    }

    private fun initTabView() {
        with(mBinding.sportyTab) {
            mViewModel.listTabStr.forEach {
                addTab(newTab().setText(it))
            }
            // The listener is attached after the tabs are added, so selecting the first tab while
            // adding does not call showSportData before any data exists.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) { // 文字展示
                    showSportData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    private fun initRecycleView() {
        mBinding.sportyRecycle.run {
            adapter = listDetailAdapter
            layoutManager = LinearLayoutManager(this@SportyListDetailActivity)
            listDetailAdapter.setEmptyView(getEmptyView())
            // The adapter starts on the view model's list object, which is what lets the load-more
            // path in observeSportyPage get by with a plain notify.
            listDetailAdapter.setNewInstance(mViewModel.listSportyPage)
            listDetailAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
        }
    }

    private fun onItemClick(position: Int) {
        // position indexes mViewModel.listSportyPage directly, so rows must stay in step with that
        // list.
        val itemData = mViewModel.listSportyPage[position]
        goToSingleSportDetail(itemData.id)
    }

    private fun goToSingleSportDetail(id: String?) {
        // Records without an id, null or empty, are not opened.
        if (id.isNullOrEmpty()) {
            return
        }
        startActivity(Intent(this, SportySingleSportDetailActivity::class.java).putExtra("id", id))
    }

    override fun getTitleTxt(): String {
        val sportType = intent.getStringExtra("sportyType")
        // Only a non-empty extra different from the walk value gives the running title; a missing
        // or empty extra, or the walk value, gives the walking title.
        if (!sportType.isNullOrEmpty() && intent.getStringExtra("sportyType") != SportyEnum.SportyType.WALK.value()) {
            return "跑步运动数据"
        }
        return "健步走运动数据"
    }


}
