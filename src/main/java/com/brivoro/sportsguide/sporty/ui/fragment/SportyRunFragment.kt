/*
 * Runs the running tab of the sports screen. On view setup it wires the click listeners,
 * pull-to-refresh, the ranking list and a brand-dependent entry. When logged in, initRequestData
 * asks the shared view model for the run summary, the run ranking and a sport check. Four LiveData
 * observers push each result into the binding, and every non-empty weather, ranking or summary
 * result ends a pending refresh. An EventBus message flagged "SportyRunningActivity" repeats the
 * requests, so totals update after a run screen reports back.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import android.os.Build
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getFloatNoMoreThanTwoDigits
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyHomeRunRankAdapter
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.bean.SportySumInfoBean
import com.brivoro.sportsguide.sporty.bean.SportyWeatherBean
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentRunBinding
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.activity.SportyListDetailActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyPlayerActivity
import com.brivoro.sportsguide.sporty.ui.activity.SportyReadToRunActivity
import com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 跑步
 */
@EventBusRegister
@AndroidEntryPoint
open class SportyRunFragment : Hilt_SportyRunFragment<SportyFragmentRunBinding, SportyFragmentVM>() {

    /**
     * Scoped to this fragment through viewModels(). Its LiveData fields and listRank back every
     * observer and the ranking adapter here.
     */
    override val mViewModel: SportyFragmentVM by viewModels()

    /**
     * Injected by Hilt. initRecycleView attaches it to the list, and observeRank only tells it to
     * redraw.
     */
    @Inject
    lateinit var runRankAdapter: SportyHomeRunRankAdapter

    /**
     * # 初始化 View
     */
    override fun SportyFragmentRunBinding.initView() {

        initListener()
        initRefresh()
        // 初始化recycleView
        initRecycleView()
        // 初始化是否是华为手机
        initIsHw()
    }


    /**
     * # 初始化请求数据接口
     */
    override fun initRequestData() {
        // Without a login nothing is requested, so no observer finishes a pull-to-refresh;
        // onRefresh finishes it instead.
        if (isNotLogin()) return
        // The three requests are fired without waiting on each other, and their results come back
        // only through the observers registered in initObserve.
        mViewModel.getWalkSportInfo()
        getRank()
        // Sends the same run type string that getRank puts in its params and the launched
        // activities receive as the "sportyType" extra.
        mViewModel.checkSport(SportyEnum.SportyType.RUN.value())
    }

    /**
     * # 观察数据改变的观察者
     */
    override fun initObserve() {
        mViewModel.liveDataSportySumInfoBean.observe(this@SportyRunFragment) {
            it?.let { observeSportySum(it) }
        }
        mViewModel.liveDataSportyRankBean.observe(this@SportyRunFragment) {
            it?.let { observeRank(it) }
        }
        mViewModel.liveDataSportyWeather.observe(this@SportyRunFragment) {
            it?.let { observeWeather(it) }
        }
        mViewModel.liveDataWalk.observe(this@SportyRunFragment) {
            it?.let { observeWalk(it) }
        }
    }

    /**
     * # 检测是否是华为手机,是则显示运动发放
     */
    private fun initIsHw() {
        val phoneBrand = Build.MANUFACTURER
        LogUtil.d("initIsHw phone=$phoneBrand")
        // The match is a case-sensitive substring test on the manufacturer. "HUAWEI" and "huawei"
        // match, as does any value containing "OCE" or lowercase "honor". For example, "HONOR"
        // contains none of the four and hides the entry.
        if (phoneBrand.contains("HUAWEI") || phoneBrand.contains("OCE")|| phoneBrand.contains("huawei")||phoneBrand.contains("honor")) {
            mBinding.sportyHwWar.isVisible = true
        } else {
            mBinding.sportyHwWar.isVisible = false
        }

    }

    /**
     * # 初始化recycleView
     */
    private fun initRecycleView() {
        mBinding.sportyRecycleRank.apply {
            adapter = runRankAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutDivider(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
        }
        // The adapter is handed the view model's own list instance, so observeRank can redraw with
        // notifyDataSetChanged alone when listRank is filled in place.
        runRankAdapter.setNewInstance(mViewModel.listRank)
    }

    /**
     * # 初始化Refresh
     */
    private fun initRefresh() {
        mBinding.sportyRefresh.setOnRefreshListener { onRefresh() }
        // Only pull-down refresh is used; load-more is turned off.
        mBinding.sportyRefresh.setEnableLoadMore(false)
    }

    /**
     * # 刷新
     */
    private fun onRefresh() {
        // A logged-out refresh is finished here at once, because initRequestData returns before
        // any observer could finish it. When logged in, the observers end it instead.
        if (isNotLogin()) {
            mBinding.sportyRefresh.finishRefresh()
        }
        initRequestData()
    }

    /**
     * 天气数据获取后改变
     */
    private fun observeWeather(
        sportyWeatherBean: SportyWeatherBean
    ) {
        // Whichever of the weather, ranking or summary results arrives first ends the refresh.
        // Later ones find isRefreshing false and skip this step.
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }

        mBinding.apply {
            sportyTextviewTemperature.text =
                sportyWeatherBean.result.temp + "℃"
            // This placeholder stays when no index entry's iname contains "运动". Otherwise the
            // first match is shown as "iname:ivalue" and the loop stops.
            sportyTextviewAir.text = "请稍后再试"

            sportyTextWeather.text = sportyWeatherBean.result.weather.toString()
            for (weatherIndex in sportyWeatherBean.result.index) {
                if (weatherIndex.iname.contains("运动")) {
                    sportyTextviewAir.text = (weatherIndex.iname + ":" + weatherIndex.ivalue)
                    break
                }
            }
        }
    }

    /**
     *排行榜数据获取成功修改UI
     */
    private fun observeRank(
        listRank: MutableList<SportyRankBean>
    ) {
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }

        // The list redraws from the adapter's list before the top-three fields below are set from
        // listRank.
        runRankAdapter.notifyDataSetChanged()
        mBinding.apply {
            // Slots without an entry keep their earlier text. For example, a two-entry ranking
            // sets the first and second distances and leaves the third unchanged.
            if (listRank.size != 0) {
                for (index in listRank.indices) {
                    // Index 0, 1 and 2 fill the first, second and third slots; later entries are
                    // shown only in the list.
                    when (index) {

                        0 -> sportyTextFirstDistance.text =
                            listRank[index].kilometers.toString()

                        1 -> sportyTextSecondDistance.text =
                            listRank[index].kilometers.toString()

                        2 -> sportyTextThirdDistance.text =
                            listRank[index].kilometers.toString()
                    }
                }
            }
        }
    }

    /**
     * # 排行榜
     */
    private fun getRank() {
        val params = HashMap<String, String>()
        // Asks for the run ranking by putting the run type string under the "sportType" key.
        params["sportType"] = SportyEnum.SportyType.RUN.value()
        mViewModel.getRank(params)
    }

    /**
     * # 获取记录里的跑步公里数
     */
    private fun observeSportySum(sportySumInfoBean: SportySumInfoBean) {
        if(mBinding.sportyRefresh.isRefreshing){
            mBinding.sportyRefresh.finishRefresh()
        }
        // Takes kilometersRun from the summary bean and formats it with the
        // getFloatNoMoreThanTwoDigits extension.
        mBinding.sportyTextviewRunDistance.text =
            sportySumInfoBean.kilometersRun.getFloatNoMoreThanTwoDigits()
    }

    /**
     * # 初始化监听
     */
    private fun initListener() {
        // Logged-out taps go to login and stop. Otherwise requestLocation is called, and
        // readyLocation below is this fragment's override that opens the ready-to-run screen.
        mBinding.sportyImageRun.setOnClickListener {
            if (isNotLogin()) {
                goToLoginActivity()
                return@setOnClickListener
            }
            requestLocation()
        }
        // Opens the run record list with the run type as the "sportyType" extra. Logged-out users
        // go to login instead.
        mBinding.sportyTextStepCount.setOnClickListener {
            if (isNotLogin()) {
                goToLoginActivity()
                return@setOnClickListener
            }
            startActivity(
                Intent(
                    requireActivity(),
                    SportyListDetailActivity::class.java
                ).putExtra(
                    "sportyType",
                    SportyEnum.SportyType.RUN.value()
                )
            )
        }
        // Unlike the run and step-count entries, this one opens the player screen without a login
        // check.
        mBinding.sportyHwWar.setOnClickListener {
            startActivity(Intent(requireActivity(), SportyPlayerActivity::class.java))
        }
    }

    /**
     * # 跳转到准备跑步
     */
    override fun readyLocation() {
        // Passes the run type under "sportyType", the same key used for the list detail screen.
        startActivity(
            Intent(
                requireActivity(),
                SportyReadToRunActivity::class.java
            ).putExtra(
                "sportyType",
                SportyEnum.SportyType.RUN.value()
            )
        )
    }

    /**
     * # EventBus接收
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
        LogUtil.d("onMessageEvent ")
        // The empty-string default means a bundle without "flag" does not match. Only the exact
        // "SportyRunningActivity" value triggers a reload, and that reload still returns early
        // when logged out.
        if (event.bundle.getString(
                "flag",
                ""
            ) == "SportyRunningActivity"
        ) {
            initRequestData()
        }
    }

    private fun observeWalk(distance: Int) {
    }
}
