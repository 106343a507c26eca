/*
 * Loads the "my" page data, a paged list of featured community posts, like toggles and user-center
 * info through the injected repo, each on the IO dispatcher, and publishes results to LiveData
 * with postValue. Failed loads go to parseThrowable and, like successful ones, call
 * addRequestCount; the like request only calls parseThrowable. The community list lives in
 * listCommunity and mCurrPage: getListFeaturedCommunityData fills them, and giveLikeData reads
 * items by position, so likes need the list loaded first.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyCommunityBean
import com.brivoro.sportsguide.my.bean.MyMainPageBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MyMainNewActivityVM @Inject constructor(private val mRepo: MyModuleRepo) : BaseViewModel() {
    var friendPageBean: MutableLiveData<MyMainPageBean> = MutableLiveData()

    fun getMyPageData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.myMainPage()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    addRequestCount()
                    friendPageBean.postValue(it)
                }
        }
    }

    /**
     * The first value is true when the loaded page was page 1; the second is hasMore for that
     * page's index, size and total.
     */
    val communityListLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val listCommunity = mutableListOf<MyCommunityBean.Records>()

    var mCurrPage = 1

    fun getListFeaturedCommunityData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommunityData(mCurrPage, 4)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    addRequestCount()
                    // Page 1 replaces the list, and any later page is appended.
                    mCurrPage.also { if (it == 1) { listCommunity.clear() } }
                    listCommunity.addAll(it.records)
                    communityListLoadLD.postValue((mCurrPage == 1) to hasMore(it.pageIndex, it.pageSize, it.total))
                    // The next request uses the page index the server returned, not a value
                    // incremented here.
                    mCurrPage = it.pageIndex.toInt()
                }
        }
    }

    /**
     * 给赞
     */
    val isNotifyDataSetChanged = MutableLiveData<Boolean>()
    fun giveLikeData(position: Int) {
        // The item and its like count are read before the request, so position must be inside
        // listCommunity when this is called.
        val bean = listCommunity[position]
        val count = bean.trendsLikeCount.toInt()
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.giveLike(bean.id)
                .catch { parseThrowable(it) }
                .collect {
                    // Only the result "00000" changes the item. For example, isLike "0" with count
                    // 5 becomes "1" and 6, and any other isLike with count 5 becomes "0" and 4.
                    if ("00000" == it) {
                        if ("0" == bean.isLike) {
                            listCommunity[position].isLike = "1"
                            listCommunity[position].trendsLikeCount = (count + 1).toString()
                        } else {
                            listCommunity[position].isLike = "0"
                            listCommunity[position].trendsLikeCount = (count - 1).toString()
                        }
                        // Posts true so observers redraw the list after the item was edited in
                        // place.
                        isNotifyDataSetChanged.postValue(true)
                    }
                }
        }
    }
    /**
     * 个人信息
     */
    var userCenterBean = MutableLiveData<CommonUserCenterBean>()
    fun getUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserCenter()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    addRequestCount()
                    userCenterBean.postValue(it)
                }
        }
    }

    var isFriend = 0
}
