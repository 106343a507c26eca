/*
 * A view model for the sport list and detail screen: it loads the user's step count, the daily
 * walking distance, the user's ranking, the best record and pages of sport records. Each load
 * collects a repository Flow in viewModelScope on the IO dispatcher, keeps the result in a field
 * and posts it to a LiveData for the UI to observe. Errors go to parseThrowable and
 * addRequestCount. getMyRanking, bestSport and sportPageList read sportType, and sportPageList
 * also reads pageNum, so set these before calling.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.bean.SportyMyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SportyListDetailActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {
    /**
     * Hold the latest best record and step count so they can be read at once, without observing
     * the LiveData.
     */
    var sportyBestBean: SportyBestBean? = null
    var userWalk = 0

    val listTabStr = listOf("累计数据", "最佳纪录")

    val liveDataSportyBestBean: MutableLiveData<SportyBestBean> = MutableLiveData()

    fun getWalk() {
        viewModelScope.launch(Dispatchers.IO) {
            // The user id is read from SpUtils under "USER_ID" on each call, with "-1" when none
            // is stored.
            mRepo.getWalk(SpUtils.getString("USER_ID", "-1")!!)
                .catch { e ->
                    parseThrowable(e)
                    addRequestCount()
                }.collect { walk ->
                    addRequestCount()
                    this@SportyListDetailActivityVM.userWalk = walk
                    // postValue is used because collection runs on an IO thread, and setValue
                    // would throw off the main thread.
                    liveDataWalk.postValue(walk)
                }
        }
    }


    fun getDayWalkSport() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getDayWalkSport(SpUtils.getString("USER_ID", "-1")!!)
                .catch { e ->
                    parseThrowable(e)
                    addRequestCount()
                }
                .collect {
                    addRequestCount()
                    userKilometers = it
                    liveDataWalkKilometers.postValue(it)
                }
        }
    }

    fun getMyRanking() {
        // The map is built before launch, so the request uses the sportType in place when the
        // method is called.
        val map = HashMap<String, String>().apply {
            put("sportType", sportType)
        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getMyRanking(map)
                .catch { e ->
                    parseThrowable(e)
                    addRequestCount()
                }.collect { myBean ->
                    liveDataSportyMyRankBean.postValue(myBean)
                }
        }
    }

    fun bestSport() {
        val map = HashMap<String, String>().apply {
            put("sportType", sportType)
        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.bestSport(map).catch { e ->
                parseThrowable(e)
                addRequestCount()
            }.collect { bestBean ->
                this@SportyListDetailActivityVM.sportyBestBean = bestBean
                liveDataSportyBestBean.postValue(bestBean)
            }
        }
    }

    var pageNum = 1
    /**
     * Defaults to the RUN type until the screen sets another.
     */
    var sportType = SportyEnum.SportyType.RUN.value()
    var listSportyPage: MutableList<SportyPageListDataBean.Record> = mutableListOf()
    val sportyPageLoadLD: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    fun sportPageList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sportPageList(sportType, pageNum).catch { e ->
                parseThrowable(e)
                addRequestCount()
            }
                .collect {
                    LogUtil.d("sportPageList  sportPageList  $it")
                    // On page 1 the old records are dropped so a refresh replaces the list; later
                    // pages append.
                    if (pageNum == 1) listSportyPage.clear()
                    listSportyPage.addAll(it.records)
                    // 第一项表示是否为首页数据，第二项表示是否还有更多
                    sportyPageLoadLD.postValue(Pair(pageNum == 1, hasMore(it.pageIndex.toString(), it.pageSize.toString(), it.total)))
                    // pageNum takes the pageIndex from the response and is never incremented here,
                    // so loading the next page needs pageNum raised first.
                    pageNum = it.pageIndex
                }
        }
    }


    val liveDataSportyMyRankBean: MutableLiveData<SportyMyRankBean> = MutableLiveData()

    val liveDataWalk: MutableLiveData<Int> = MutableLiveData()

    /**
     * Stays "0" until getDayWalkSport delivers a value.
     */
    var userKilometers = "0"
    val liveDataWalkKilometers: MutableLiveData<String> = MutableLiveData()

}
