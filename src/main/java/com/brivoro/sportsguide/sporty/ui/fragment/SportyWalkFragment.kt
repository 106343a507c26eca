/*
 * Shows the walking screen: today's accumulated walk distance, the weather, a walk ranking list,
 * and entry points to start a walk or open walk details. initRequestData asks SportyFragmentVM for
 * the walk summary, the ranking and a walk sport check, but only when logged in. LiveData
 * observers then write the results into the binding. The summary, ranking and weather observers
 * each end a running pull-to-refresh, so whichever result arrives first stops the spinner. The
 * ranking RecyclerView is bound to the view model's listRank, so rank updates only need a notify.
 * An EventBus message from the running screen triggers the same data request again.
 */
package com.brivoro.sportsguide.sporty.ui.fragment

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralaro.androidbaseframemvvm.base.utils.EventBusRegister
import com.bralaro.androidbaseframemvvm.common.divider.LinearLayoutDivider
import com.bralaro.androidbaseframemvvm.common.event.MessageEvent
import com.bralaro.androidbaseframemvvm.common.ktx.getFloatNoMoreThanTwoDigits
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import com.brivoro.sportsguide.sporty.adapter.SportyHomeWalkRankAdapter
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
 * 名称：步行界面
 *
 */
@EventBusRegister
@AndroidEntryPoint
class SportyWalkFragment : Hilt_SportyWalkFragment() {

    /**
     * Hilt injects this adapter. Its rows come from mViewModel.listRank, which initRecycleView
     * hands over.
     */
    @Inject
    lateinit var rankAdapter: SportyHomeWalkRankAdapter

    override val mViewModel: SportyFragmentVM by viewModels()

    override fun SportyFragmentRunBinding.initView() {
        mBinding.sportyImageRun.setImageResource(R.mipmap.sporty_walk)
        mBinding.sportyTextRemark.text = "今日APP累计步行距离"

        // initRecycleView needs rankAdapter and mViewModel to be available, which holds once
        // initView runs.
        initListener()
        initRefresh()
        initRecycleView()
        initIsHw()
    }

    override fun initRequestData() {
        // When logged out no request is made, so no observer finishes a pull-to-refresh; onRefresh
        // finishes it instead.
        if (isNotLogin()) {
            return
        }
        mViewModel.getWalkSportInfo()
        mViewModel.getJBZRank()
        // Sends the walk type value so the view model checks the walk sport specifically rather
        // than running.
        mViewModel.checkSport(SportyEnum.SportyType.WALK.value())
    }

    override fun initObserve() {
        with(mViewModel) {
            liveDataSportySumInfoBean.observe(this@SportyWalkFragment) {
                it?.let { it1 -> observeSportySum(it1) }
            }
            liveDataSportyRankBean.observe(this@SportyWalkFragment) {
                it?.let { it1 -> observeRank(it1) }
            }
            liveDataSportyWeather.observe(this@SportyWalkFragment) {
                it?.let { weatherResult -> observeWeather(weatherResult) }
            }
            liveDataWalk.observe(this@SportyWalkFragment) {
                it?.let { it1 -> observeWalk(it1) }
            }
        }
    }

    private fun observeWalk(i: Int) {
    }

    private fun initIsHw() {
        val phone = Build.MANUFACTURER
        LogUtil.d("initIsHw phone=$phone")
        // contains is case-sensitive, so only these exact substrings match. For example, "HUAWEI"
        // shows sportyHwWar but "Huawei" hides it.
        if (phone.contains("HUAWEI") || phone.contains("OCE") || phone.contains("huawei") || phone.contains("honor")
        ) {
            mBinding.sportyHwWar.visibility = View.VISIBLE
        } else {
            mBinding.sportyHwWar.visibility = View.GONE
        }
    }

    private fun initRecycleView() {
        mBinding.sportyRecycleRank.apply {
            adapter = rankAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutDivider(
                    requireContext(),
                    LinearLayout.VERTICAL,
                    R.drawable.common_divider_comment
                )
            )
        }
        // The adapter receives the view model's list itself, and observeRank never passes new
        // data. Rows therefore reflect whatever listRank holds when notifyDataSetChanged runs.
        rankAdapter.setNewInstance(mViewModel.listRank)
    }

    private fun initRefresh() {
        with(mBinding.sportyRefresh) {
            setOnRefreshListener {
                onRefresh()
            }
            // Only pull-to-refresh is used here; load-more is switched off.
            setEnableLoadMore(false)
        }
    }

    private fun onRefresh() {
        initRequestData()
        if (isNotLogin()) {
            mBinding.sportyRefresh.finishRefresh()
        }
    }

    private fun observeWeather(sportyWeatherBean: SportyWeatherBean) {
        // Any of the three observers may arrive first, so each one checks isRefreshing before
        // finishing.
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        with(mBinding) {
            sportyTextviewTemperature.text = "${sportyWeatherBean.result.temp}℃"
            // This fallback stays in place when no index name contains the sport keyword, because
            // the loop below then never overwrites it.
            sportyTextviewAir.text = "请稍后再试"
            sportyTextWeather.text = "${sportyWeatherBean.result.weather}"
            // Show the first sport-related index only
            for (index in sportyWeatherBean.result.index) {
                if (index.iname.contains("运动")) {
                    sportyTextviewAir.text = "${index.iname}:${index.ivalue}"
                    break
                }
            }
        }
    }

    private fun observeRank(listRank: List<SportyRankBean>) {
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        // Notifying before the empty check means an empty result still refreshes the list rows.
        // The three top distance texts keep their previous values in that case.
        rankAdapter.notifyDataSetChanged()
        with(mBinding) {
            if (listRank.isEmpty()) {
                return
            }
            // With two entries, only the first and second distances change and the third keeps its
            // old text. With five entries, indices 3 and 4 touch no header field.
            listRank.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        sportyTextFirstDistance.text = "${item.kilometers}"
                    }

                    1 -> {
                        sportyTextSecondDistance.text = "${item.kilometers}"
                    }

                    2 -> {
                        // Only the third rank entry writes this field; later entries appear in the
                        // list alone.
                        sportyTextThirdDistance.text = "${item.kilometers}"
                    }
                }
            }
        }
    }

    private fun observeSportySum(sportySumInfoBean: SportySumInfoBean) {
        if (mBinding.sportyRefresh.isRefreshing) {
            mBinding.sportyRefresh.finishRefresh()
        }
        with(mBinding) {
            // Only the walk kilometre figure from the summary is shown, passed through
            // getFloatNoMoreThanTwoDigits before display.
            sportyTextviewRunDistance.text =
                "${sportySumInfoBean.kilometersStep.getFloatNoMoreThanTwoDigits()}"
        }
    }

    private fun initListener() {
        // Logged-out users are sent to login; otherwise location is requested before a walk can
        // start.
        mBinding.sportyImageRun.setOnClickListener {
            if (isNotLogin()) {
                goToLoginActivity()
                return@setOnClickListener
            }
            requestLocation()
        }
        mBinding.sportyTextStepCount.setOnClickListener {
            if (isNotLogin()) {
                goToLoginActivity()
                return@setOnClickListener
            }
            // The "sportyType" extra carries the walk value so the detail screen lists walk
            // records.
            startActivity(
                Intent(requireActivity(), SportyListDetailActivity::class.java).putExtra(
                    "sportyType", SportyEnum.SportyType.WALK.value()
                )
            )
        }
        // This entry has no login check, unlike the other two listeners.
        mBinding.sportyHwWar.setOnClickListener {
            startActivity(Intent(requireActivity(), SportyPlayerActivity::class.java))
        }

    }

    /**
     * Opens the ready-to-run screen with the same "sportyType" extra, so it starts a walk rather
     * than a run.
     */
    override fun readyLocation() {
        startActivity(
            Intent(requireActivity(), SportyReadToRunActivity::class.java).putExtra(
                "sportyType", SportyEnum.SportyType.WALK.value()
            )
        )
    }

    /**
     * 从跑步界面回传回来的数据需要刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent) {
        LogUtil.d("onMessageEvent ")
        // Only events flagged "SportyRunningActivity" reload data. A bundle without a flag yields
        // the default and is ignored.
        if (event.bundle.getString("flag", "") == "SportyRunningActivity") {
            initRequestData()
        }
    }
}
