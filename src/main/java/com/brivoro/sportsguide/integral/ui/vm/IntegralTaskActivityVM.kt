/*
 * Holds the data for a task and sign-in screen: one entry per day of the month with a signed flag,
 * the task config list, and LiveData for the task detail and the score. Each fetch collects a
 * repository flow on the IO dispatcher, stores the result and posts it to its LiveData. initDay
 * must run before task detail arrives, because parseSignDay indexes into listDay.
 */
package com.brivoro.sportsguide.integral.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.common.ktx.timeFormatToTimestamp
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralSignBean
import com.brivoro.sportsguide.integral.bean.IntegralTaskBean
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IntegralTaskActivityVM @Inject constructor(
    private val mRepo: IntegralModuleRepo,
) : BaseViewModel() {

    val listDay = mutableListOf<IntegralSignBean>()

    val listTask = mutableListOf<IntegralTaskBean.ScoreTaskConfigVo>()

    val liveDataTask = MutableLiveData<IntegralTaskBean>()

    val liveDataScore = MutableLiveData<IntegralScoreBean>()

    var integralTask: IntegralTaskBean? = null
    var integralScoreBean: IntegralScoreBean? = null

    var topViewHeight = 0

    /**
     * Builds unsigned entries labelled "1" to maxDay, so maxDay 3 gives "1", "2", "3". A maxDay of
     * zero or less leaves the list empty.
     */
    fun initDay(maxDay: Int) {
        listDay.clear()
        1.until(maxDay.plus(1)).forEach {
            listDay.add(IntegralSignBean(it.toString(), false))
        }
    }

    fun getIntegralTaskDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getIntegralTaskDetail()
                .catch {
                    parseThrowable(it)
                    // A failed request still counts toward the request tally, the same as a
                    // successful one.
                    addRequestCount()
                }.collect {
                    addRequestCount()
                    integralTask = it
                    // Both parse steps read integralTask, so it is assigned first; they change the
                    // lists on the IO thread before the post.
                    parseSignDay()
                    parseTask()
                    liveDataTask.postValue(it)
                }
        }
    }

    private fun parseTask() {
        integralTask?.let { task ->
            listTask.clear()
            listTask.addAll(task.scoreTaskConfigVo)
        }
    }

    private fun parseSignDay() {
        integralTask?.let { task ->
            task.singinDay.forEach {
                // day of month of the sign-in date, as a zero-based index into listDay
                val position = DateUtils.getDateFormatString(
                    it.timeFormatToTimestamp("yyyy-MM-dd"),
                    "dd"
                ).toInt().minus(1)
                LogUtil.d("signDayPosition $position")
                // A sign-in on day 7 of a month marks listDay[6]. A day past listDay's size throws
                // IndexOutOfBoundsException.
                listDay[position].let { bean ->
                    bean.isSign = true
                    // Stores back the same object that was already changed in place.
                    listDay[position] = bean
                }
            }
        }
    }

    fun getIntegralScore() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getIntegralScore()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    addRequestCount()
                    liveDataScore.postValue(it)
                    integralScoreBean = it
                }
        }
    }
}
