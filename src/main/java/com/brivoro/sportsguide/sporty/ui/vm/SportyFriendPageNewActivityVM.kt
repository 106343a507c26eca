/*
 * Backs a user profile screen: it loads the friend status, the header data, the user-centre info
 * and a paged community list from SportyModuleRepo in IO coroutines, and publishes each result
 * through LiveData. userId must be set before any loader runs. A successful follow resets paging
 * and reloads the list, header and friend status, while a like flips state in listCommunity in
 * place and signals a refresh.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * "他人主页" [SportyFriendPageNewActivity] 的ViewModel
 *
 *  是否已经关注的判断| "isFriend": 是否好友,-1 陌生人,1好友
 */
class SportyFriendPageNewActivityVM @Inject constructor(private val mRepo: SportyModuleRepo) :
    BaseViewModel() {

    /**
     * 查看的用户id | 必传
     */
    lateinit var userId: String

    /**
     * 是否好友 | -1 陌生人 1:好友
     */
    var isFriend = 0

    /**
     * Page sent to getCommunityData; 1 clears the list, and after each successful load it takes
     * the pageIndex returned by the server.
     */
    var mCurrPage = 1

    /**
     * 他人主页头布局 | 信息
     */
    var friendPageBean = MutableLiveData<SportyFriendPageBean>()

    /**
     * 社区列表的加载刷新LiveData | Pair.first：是否下拉刷新  Pair.second:是否还有更多数据
     */
    val communityListLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 社区列表 list Data
     */
    val listCommunity = mutableListOf<SportyCommunityItemBean>()

    /**
     * 点赞成功后通知列表刷新
     */
    val isNotifyDataSetChanged = MutableLiveData<Boolean>()

    /**
     * Filled only by getUserCenter.
     */
    var userCenterBean = MutableLiveData<CommonUserCenterBean>()

    /**
     * 是否好友 | LiveData
     */
    val liveDataFriendLoad = MutableLiveData<Boolean>()

    /**
     * 获取是否好友
     */
    fun getFriendInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getFriendInfo(userId)
                .catch {
                    // The loaders call addRequestCount on failure as well as on success, so each
                    // call is counted once either way.
                    parseThrowable(it)
                    addRequestCount()
                }.collect {
                    addRequestCount()
                    // The status value lives in isFriend, and liveDataFriendLoad only signals that
                    // it has arrived.
                    isFriend = it
                    liveDataFriendLoad.postValue(true)
                }
        }
    }

    /**
     * 页头数据获取
     */
    fun getFriendPageData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.friendPage(userId).catch {
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                friendPageBean.postValue(it)
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserCenter(userId).catch {
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                userCenterBean.postValue(it)
            }
        }
    }

    /**
     * 获取列表数据
     */
    fun getListFeaturedCommunityData() {
        // 查看他人主页时传对方userId，查看自己时传null
        val userIdByOthers = if (SpUtils.getString("USER_ID", "-1") == userId) {
            // Null when the viewed id equals the stored USER_ID (default "-1"), so the request
            // asks for the own list.
            null
        } else {
            userId
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Requests page mCurrPage with a page size of 4.
            mRepo.getCommunityData(
                userIdByOthers,
                mCurrPage,
                4
            ).catch {
                parseThrowable(it)
                addRequestCount()
            }.collect {
                addRequestCount()
                // The list is changed on the main thread, where the screen also reads it.
                withContext(Dispatchers.Main) {
                    // Page 1 replaces the list and later pages append to it.
                    if (mCurrPage == 1) {
                        listCommunity.clear()
                    }
                    listCommunity.addAll(it.records)
                    // first is true only for page 1, and second comes from hasMore on the returned
                    // pageIndex, pageSize and total.
                    communityListLoadLD.postValue(
                        Pair(
                            mCurrPage == 1,
                            hasMore(it.pageIndex, it.pageSize, it.total)
                        )
                    )
                    mCurrPage = it.pageIndex.toInt()
                }
            }
        }
    }

    /**
     * 关注
     */
    fun attentionFriend() {
        // When isFriend is -1 no request is sent.
        if (isFriend == -1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.attentionFriend(userId).catch {
                parseThrowable(it)
            }.collect {
                // Only the "00000" code triggers the reload, and getUserCenter is not part of it.
                if ("00000" == it) {
                    // 重刷新所有流程
                    mCurrPage = 1
                    getListFeaturedCommunityData()
                    getFriendPageData()
                    getFriendInfo()
                }
            }
        }
    }

    /**
     * 数据的点赞
     */
    fun giveLikeData(position: Int) {
        val bean = listCommunity[position]
        // The count is read before the request, so the new value comes from the count at tap time;
        // for example, isLike "0" with count "5" becomes "1" and "6", otherwise it becomes "0" and
        // "4". A non-numeric count throws here.
        val num = bean.trendsLikeCount.toInt()
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the loaders, a failure here does not call addRequestCount.
            mRepo.giveLike(bean.id).catch {
                parseThrowable(it)
            }.collect {
                if ("00000" == it) {
                    if ("0" == bean.isLike) {
                        listCommunity[position].isLike = "1"
                        listCommunity[position].trendsLikeCount = (num + 1).toString()
                    } else {
                        listCommunity[position].isLike = "0"
                        listCommunity[position].trendsLikeCount = (num - 1).toString()
                    }
                    isNotifyDataSetChanged.postValue(true)
                }
            }
        }
    }
}
