/*
 * Loads two paged lists, replays and question rooms, from the repository and keeps each one in
 * memory for the UI. Both requests read the shared mCurrentPageNum and searchStr, and run on the
 * IO dispatcher. Each result clears its list on page 1, appends the new records, then posts a pair
 * to that list's LiveData. After each success mCurrentPageNum is replaced by the server's
 * pageIndex, so loading the next page needs the caller to move it forward first.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.live.bean.LiveReportListBean
import com.brivoro.sportsguide.live.bean.LiveWatchListBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveHistoryListFragmentVM @Inject constructor(
    private val mRepo: LiveModuleRepo
) : BaseLiveInitLiveVM() {

    /**
     * One page counter shared by both list requests; the value 1 makes the next result replace the
     * list instead of appending to it.
     */
    var mCurrentPageNum: Int = 1

    // 回看列表LD
    val liveReportListLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    // 回看列表 List
    val liveReportList = mutableListOf<LiveReportListBean.Record>()

    //回看  搜索
    var searchStr: String = ""
    
    //提问直播间
    val liveWatchListLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    // 提问直播间 List
    val liveWatchList = mutableListOf<LiveWatchListBean.Record>()

    //历史列表 点击 position
    var itemClickPosition: Int = -1


    /**
     * 回看列表
     */
    fun reportList() {
        val data: MutableMap<String, String> = mutableMapOf()
        data["pageNum"] = mCurrentPageNum.toString()
        data["pageSize"] = "10"
        data["name"] = searchStr
        // Collection runs off the main thread, which is why results are delivered with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.reportList(data)
                .catch {
                    // The error path also calls addRequestCount, so it is called once whether the
                    // request fails or succeeds.
                    parseThrowable(it)
                    addRequestCount()
                }.collect {
                    addRequestCount()
                    // For example, with mCurrentPageNum at 1 the old records are dropped, while at
                    // 2 the new ten are added after the existing ones.
                    if (mCurrentPageNum == 1) {
                        liveReportList.clear()
                    }
                    liveReportList += it.records
                    // The first value tells the observer whether this was a first-page load; the
                    // second is hasMore's verdict from the page index, size and total.
                    liveReportListLoadLD.postValue(
                            Pair(
                                    mCurrentPageNum == 1,
                                    hasMore(it.pageIndex, it.pageSize, it.total)
                            )
                    )
                    mCurrentPageNum = it.pageIndex.toInt()
                }
        }
    }

    /**
     * 获取 提问直播间 列表
     */
    fun getWatchList(){
        val data: MutableMap<String, String> = mutableMapOf()
        data["pageNum"] = mCurrentPageNum.toString()
        data["pageSize"] = "10"
        data["name"] = searchStr
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWatchList(data)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }.collect {
                    addRequestCount()
                    if (mCurrentPageNum == 1) {
                        liveWatchList.clear()
                    }
                    liveWatchList += it.records
                    liveWatchListLoadLD.postValue(
                        Pair(
                            mCurrentPageNum == 1,
                            hasMore(it.pageIndex.toString(), it.pageSize.toString(), it.total)
                        )
                    )
                    mCurrentPageNum = it.pageIndex
                }
        }
    }



    /**
     * Gives the base view model the same injected repository used by the two list requests.
     */
    override fun getRepo(): LiveModuleRepo {
        return mRepo
    }
}
