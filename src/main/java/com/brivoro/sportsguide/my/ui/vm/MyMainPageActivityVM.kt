/*
 * Loads the user center, the main page, the user's created activities and paged community records
 * from MyModuleRepo on the IO dispatcher, and hands each result to observers through LiveData.
 * Each request runs in its own coroutine, so results may arrive in any order. Successful results
 * are also kept in plain fields for later reads. Every success or failure calls addRequestCount.
 * Community paging depends on mCurrPage, which callers must set before calling getCommunityData.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.bean.MyMainPageBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyMainPageActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {

    // 顶部视图高度
    var topViewHeight = 0

    // 用户信息
    var userCenterBean: CommonUserCenterBean? = null

    val liveDataMyUserCenter = MutableLiveData<CommonUserCenterBean>()

    // 我的主页
    var mainPageBean: MyMainPageBean? = null
    val liveDataMyMainPage = MutableLiveData<MyMainPageBean>()

    // 我的活动
    val liveDataListActivity = MutableLiveData<MutableList<MyCreateActivityBean.MyList>>()
    /**
     * Holds the latest full activity list and is replaced, not appended, on each successful load.
     */
    val listActivity = mutableListOf<MyCreateActivityBean.MyList>()

    // 我的社区 页码
    var mCurrPage = 1
    val listCommunity = mutableListOf<MyCommunityBean.Records>()

    /**
     * First value is true when the load was for page 1 (a refresh). Second is hasMore from the
     * response's paging fields.
     */
    val featuredLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    fun getUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserCenter()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    liveDataMyUserCenter.postValue(it)
                    userCenterBean = it
                    addRequestCount()
                }
        }
    }

    fun myMainPage() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.myMainPage()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    liveDataMyMainPage.postValue(it)
                    mainPageBean = it
                    addRequestCount()
                }
        }
    }

    fun getMyCreateActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getMyCreateActivity()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    listActivity.clear()
                    listActivity.addAll(it.list)
                    // A separate copy is posted, so observers never hold the same list that the
                    // next load clears.
                    liveDataListActivity.postValue(it.list.toMutableList())
                    addRequestCount()
                }
        }
    }

    fun getCommunityData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommunityData(mCurrPage)
                .catch {
                    // On failure, only the request count moves on: featuredLoadLD is not posted,
                    // and mCurrPage and listCommunity stay unchanged.
                    addRequestCount()
                }
                .collect {
                    // Page 1 replaces the records, and later pages append to them.
                    if (mCurrPage == 1) listCommunity.clear()
                    listCommunity.addAll(it.records)
                    featuredLoadLD.postValue(
                        Pair(
                            mCurrPage == 1,
                            hasMore(
                                it.pageIndex,
                                it.pageSize,
                                it.total
                            )
                        )
                    )
                    // The page number comes from the server and is never incremented here. For
                    // example, requesting page 2 gets back pageIndex 2, so mCurrPage stays 2 until
                    // a caller advances it.
                    mCurrPage = it.pageIndex.toInt()
                    addRequestCount()
                }
        }
    }
}
