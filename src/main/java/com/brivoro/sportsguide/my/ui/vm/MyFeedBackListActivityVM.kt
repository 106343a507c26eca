/*
 * Fetches the feedback list one page at a time from the repository on the IO dispatcher, keeps the
 * records in listData, and posts a (first page, more available) pair to feedBackLoadLD.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyFeedBackListBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyFeedBackListActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

    // 列表数据
    val listData = mutableListOf<MyFeedBackListBean.Record>()
    /**
     * First value is true when the loaded page was page 1; second is the hasMore result for the
     * returned pageIndex, pageSize and total.
     */
    val feedBackLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * Page requested by the next getFeedBackList call; after each response it is set to the
     * returned pageIndex.
     */
    var mCurrentPageNum = 1

    fun getFeedBackList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getFeedBackList(mCurrentPageNum)
                .catch {
                    // On failure the error goes to parseThrowable, and nothing is posted or
                    // changed in listData.
                    parseThrowable(it)
                }
                .collect {
                    // Page 1 replaces the list; any other page appends to it.
                    if (mCurrentPageNum == 1) {
                        listData.clear()
                    }
                    listData.addAll(it.records)
                    // postValue is used because this runs on the IO dispatcher, not the main
                    // thread.
                    feedBackLoadLD.postValue(
                        Pair(
                            mCurrentPageNum == 1,
                            hasMore(
                                it.pageIndex,
                                it.pageSize,
                                it.total
                            )
                        )
                    )
                    mCurrentPageNum = it.pageIndex.toInt()
                }
        }
    }
}
