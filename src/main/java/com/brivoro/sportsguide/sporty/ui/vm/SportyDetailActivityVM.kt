/*
 * Loads sports data through the repository on the IO dispatcher and posts results to LiveData for
 * observers. bestSport fetches one best-record result, while sportPageList pages through records
 * using pageNum, sportType and listSportyPage as shared state that callers set before a call and
 * read when the LiveData fires.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyBestBean
import com.brivoro.sportsguide.sporty.bean.SportyPageListDataBean
import com.brivoro.sportsguide.sporty.enum_.SportyEnum
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Sports details
 */
class SportyDetailActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo

) : BaseViewModel() {

    /**
     * Written with postValue because collection runs on an IO thread, not the main thread.
     */
    val liveDataSportyBestBean = MutableLiveData<SportyBestBean>()

    fun bestSport() {
        val params: MutableMap<String, String> = HashMap()
        // The request always asks for the run type, and the sportType field below is not read
        // here.
        params["sportType"] = SportyEnum.SportyType.RUN.value()
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.bestSport(params)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    liveDataSportyBestBean.postValue(it)
                }
        }
    }


    var pageNum = 1
    var sportType = SportyEnum.SportyType.RUN.value()
    var listSportyPage: MutableList<SportyPageListDataBean.Record> = mutableListOf()

    // first  resetLoad    second  hasMore
    val sportyPageLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Reads pageNum and sportType at call time, and nothing here advances pageNum, so callers set
     * it (1 for a fresh load) before calling.
     */
    fun sportPageList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sportPageList(sportType, pageNum)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    LogUtil.d("sportPageList  sportPageList  $it")
                    // Page 1 marks a fresh load: the list is cleared, so old rows are replaced
                    // rather than appended.
                    val isResetLoad = pageNum == 1
                    if (isResetLoad) {
                        listSportyPage.clear()
                    }
                    listSportyPage.addAll(it.records)
                    // The list is filled before posting, so observers reading listSportyPage on
                    // this update see the new rows.
                    sportyPageLoadLD.postValue(
                        Pair(
                            isResetLoad,
                            hasMore(
                                pageIndex = it.pageIndex.toString(),
                                pageSize = it.pageSize.toString(),
                                total = it.total
                            )
                        )
                    )
                    // Syncs pageNum to the page the server returned, for example 3 after page 3
                    // loads.
                    pageNum = it.pageIndex
                }
        }
    }

}
