/*
 * ViewModel for a friend's page: it loads that user's profile and a paged list of their community
 * posts from the repository, and exposes the results through LiveData. userId must be set before
 * any call. A follow toggle reloads both the profile and the first page of posts. A like toggle
 * edits the cached post in place and then signals the list to redraw. Failures in every flow go to
 * parseThrowable.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.bean.SportyFriendPageBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportyFriendPageActivityVM @Inject constructor(private val mRepo: SportyModuleRepo) : BaseViewModel() {

    //我当前的好友状态(-1:不用显示关注,0:未关注,1:已关注,2:已互相关注)
    var isFriend = 0

    /**
     * The page number sent with each post request. After each response it is overwritten with the
     * returned pageIndex.
     */
    var mCurrPage = 1

    var topViewHeight = 0//头部高度

    lateinit var userId:String

    var friendPageBean = MutableLiveData<SportyFriendPageBean>()

    val communityListLoadLD = MutableLiveData<Pair<Boolean,Boolean>>()//推荐数据加载完成，第一个key是否刷新请求，第二个value是否有更多数据

    val listCommunity = mutableListOf<SportyCommunityItemBean>()

    val isNotifyDataSetChanged = MutableLiveData<Boolean>()

    fun getFriendPageData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.friendPage(userId).catch {
                parseThrowable(it)
            }.collect {
                friendPageBean.postValue(it)
            }
        }
    }

    //获取推荐社区数据
    fun getListFeaturedCommunityData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommunityData(userId, mCurrPage, 4).catch {
                parseThrowable(it)
            }.collect {
                withContext(Dispatchers.Main) {
                    // Page 1 counts as a refresh, so older items are dropped first; the list is
                    // only mutated on Main.
                    if (mCurrPage == 1) {
                        listCommunity.clear()
                    }
                    listCommunity.addAll(it.records)
                }
                // The refresh flag is computed before mCurrPage is overwritten, so it reflects the
                // page that was requested.
                communityListLoadLD.postValue(Pair(mCurrPage == 1, hasMore(it.pageIndex, it.pageSize, it.total)))
                mCurrPage = it.pageIndex.toInt()
            }
        }
    }

    //(取消/关注)好友
//状态(-1不显示,0未关注(关注),1已经关注(取消))
    fun attentionFriend() {
        // -1 means the follow control is hidden, so no request is sent.
        if (isFriend == -1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.attentionFriend(userId).catch {
                parseThrowable(it)
            }.collect {
                if (it == "00000") {
                    //刷新数据
                    mCurrPage = 1
                    getListFeaturedCommunityData()
                    getFriendPageData()
                }
            }
        }
    }

    fun giveLikeData(position: Int) {
        val communityItemBean = listCommunity[position]
        // The count is read before the request, and the toggle moves it by one: isLike "0" with
        // count "5" becomes "1" with "6".
        var like = communityItemBean.trendsLikeCount.toInt()
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.giveLike(communityItemBean.id).catch {
                parseThrowable(it)
            }.collect {
                if (it == "00000") {
                    if (communityItemBean.isLike == "0") {
                        listCommunity[position].isLike = "1"
                        listCommunity[position].trendsLikeCount = (++like).toString()
                    } else {
                        listCommunity[position].isLike = "0"
                        listCommunity[position].trendsLikeCount = (--like).toString()
                    }

                    // postValue is used because collect runs on the IO dispatcher.
                    isNotifyDataSetChanged.postValue(true)
                }
            }
        }

    }
}
