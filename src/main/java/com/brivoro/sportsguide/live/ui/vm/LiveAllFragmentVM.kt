/*
 * Loads the paged live room list. getLiveList fetches page mCurrentPageNum and merges its records
 * into liveRoomList. liveListLoadLD then reports whether this was the first page and whether more
 * remain.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.live.bean.LiveRoomListBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.Pair

/**
 *des: 全部直播VM
 */
class LiveAllFragmentVM @Inject constructor(
        private val mRepo: LiveModuleRepo
) : BaseLiveInitLiveVM() {
    override fun getRepo(): LiveModuleRepo {
        return mRepo;
    }

    var mCurrentPageNum = 1
    val liveRoomList = mutableListOf<LiveRoomListBean.Record>()

    /**
     * 列表加载状态
     * Pair.first 是否加载第一页 first = true 加载第一页
     * Pair.second 是否还有更多 second = false 没有更多
     */
    val liveListLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts at -1, which is not a valid list index.
     */
    var itemClickPosition = -1;

    fun getLiveList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getLiveList(mCurrentPageNum)
                    .catch {
                        parseThrowable(it)
                        // The request count is bumped on failure as well as on success, so both
                        // outcomes are counted.
                        addRequestCount()
                    }
                    .collect {
                        addRequestCount()
                        // Page 1 replaces the list's contents; any later page is appended.
                        if (mCurrentPageNum == 1) liveRoomList.clear()
                        liveRoomList.addAll(it.records)
                        liveListLoadLD.postValue(Pair(mCurrentPageNum == 1, hasMore(it.pageIndex, it.pageSize, it.total)))
                        // Adopts the page index the server reported, so the next call asks for
                        // that index unless mCurrentPageNum is changed first.
                        mCurrentPageNum = it.pageIndex.toInt()
                    }
        }
    }
}
