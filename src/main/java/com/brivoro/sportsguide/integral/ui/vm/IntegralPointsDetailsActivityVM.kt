/*
 * Loads the paged points detail list and the points total from IntegralModuleRepo on IO
 * coroutines, publishing them through LiveData. listTask gathers records across pages, with page 1
 * replacing it, and listTaskLoadLD tells observers whether the load was a refresh and whether more
 * pages remain. Both requests call addRequestCount on success and on failure alike.
 */
package com.brivoro.sportsguide.integral.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.integral.bean.IntegralScoreBean
import com.brivoro.sportsguide.integral.bean.IntegralScoreListBean
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 积分明细
 */
class IntegralPointsDetailsActivityVM @Inject constructor(
        private val mRepo: IntegralModuleRepo
) : BaseViewModel() {

    //积分总数
    var integralScoreBean: IntegralScoreBean? = null

    //积分任务页码
    var pageNum = 1

    //积分任务列表
    val listTask = mutableListOf<IntegralScoreListBean.Record>()

    //积分任务加载回调 (是否下拉刷新, 是否还有更多数据)
    val listTaskLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()


   /*
   * 积分明细列表
   * */
    fun getIntegralScoreList(){

        // Sends whatever pageNum holds when called, with a fixed page size of 10.
        val params = mutableMapOf<String, Int>().apply {
            this["pageNum"] = pageNum
            this["pageSize"] = 10

        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getIntegralScoreList(params).catch {
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                // Page 1 acts as a refresh, so old records are dropped before the new page is
                // added; later pages append.
                if (pageNum == 1) listTask.clear()
                listTask.addAll(it.records)
                listTaskLoadLD.postValue(Pair(pageNum == 1, hasMore(it.pageIndex, it.pageSize, it.total)))
                // pageNum takes the returned pageIndex and is not advanced here.
                pageNum = it.pageIndex.toInt()

            }
        }
    }

    /**
     * 积分总数
     * */

    val liveDataScore = MutableLiveData<IntegralScoreBean>()
    fun getIntegralScore() {

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getIntegralScore()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }.collect {
                    addRequestCount()
                    // Posted because this runs on the IO dispatcher; the value is also kept in
                    // integralScoreBean.
                    liveDataScore.postValue(it)
                    integralScoreBean = it
                }
        }

    }
}
