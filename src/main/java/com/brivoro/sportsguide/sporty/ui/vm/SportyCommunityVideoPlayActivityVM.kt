/*
 * Backs a community video play screen. It loads one post's detail, pages through its comments, and
 * sends follow, like and new-comment requests through the repo. Each request is a Flow collected
 * on the IO dispatcher, so results are published with postValue and errors go to parseThrowable.
 * communityDetail must run first: it sets communityId, which getCommentList reads, and it fills
 * liveDataDynamicDetailBean. The follow, like and comment actions change that same bean in place
 * and then post it to liveDataUpdateDynamicDetailBean.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.ui.dialog.SportyVideoCommentDialog
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportyCommunityVideoPlayActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    val listData = mutableListOf<SportyCommunityItemBean>()
    var mapPlayerView = mutableMapOf<Int, SuperPlayerView>()
    var mCurPos = -1


    var playerView: SuperPlayerView? = null
    var commentDialog: SportyVideoCommentDialog? = null

    /***请求数据***/
    val liveDataDynamicDetailBean = MutableLiveData<SportyCommunityItemBean>()
    val liveDataUpdateDynamicDetailBean = MutableLiveData<SportyCommunityItemBean>()
    //评论当前页码
    var mCurrCommentPage = 1
    /**
     * Calling getCommentList before communityDetail has set this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityId: String
    val listComment = mutableListOf<DetailCommentBean.Records>()
    /**
     * The first value is true when the page replaced the list (page 1); the second is the hasMore
     * result for that response.
     */
    val commentLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    //评论的总数
    var trendsCommentCount = ""

    fun communityDetail(communityId: String) {
        this.communityId = communityId
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.communityDetail(communityId)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    LogUtil.d("communityDetail $it")
                    // Seeds the view model's count from the detail; a later getCommentList
                    // overwrites it with the comment total.
                    trendsCommentCount = it.trendsCommentCount
                    liveDataDynamicDetailBean.postValue(it)
                }
        }
    }

    fun getCommentList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommentList(communityId, mCurrCommentPage)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // On page 1 the old list is cleared, so a refresh replaces the comments
                    // instead of appending duplicates.
                    if (mCurrCommentPage == 1) {
                        listComment.clear()
                    }
                    listComment.addAll(it.records)
                    commentLoadLD.postValue(
                        Pair(
                            mCurrCommentPage == 1,
                            hasMore(it.pageIndex, it.pageSize, it.total)
                        )
                    )
                    trendsCommentCount = it.total.toString()
                    // The page is taken from the server's pageIndex and is not advanced here, so
                    // the caller must raise it before requesting the next page.
                    mCurrCommentPage = it.pageIndex.toInt()
                }
        }
    }


    fun attentionFriendData() {
        liveDataDynamicDetailBean.value?.apply {
            val isFriend = this.isFriend
            // A value of -1 sends no request. A value of 0 becomes 1 and adds a fan; any other
            // value becomes 0 and removes one.
            if (isFriend == -1) return
            // The fan count is read before the request, and toInt throws if fansCount is not
            // numeric.
            var fans = fansCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.attentionFriend(userId)
                    .catch {
                        parseThrowable(it)
                    }
                    .collect {
                        // Only the "00000" result changes the bean; any other result leaves it and
                        // the LiveData untouched.
                        if ("00000" == it) {
                            if (isFriend == 0) {
                                this@apply.isFriend = 1
                                fansCount = (++fans).toString()
                            } else {
                                this@apply.isFriend = 0
                                fansCount = (--fans).toString()
                            }
                            liveDataUpdateDynamicDetailBean.postValue(this@apply)
                        }
                    }
            }
        }
    }


    fun giveLikeData() {
        liveDataDynamicDetailBean.value?.apply {
            val count = trendsLikeCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.giveLike(id)
                    .catch {
                        parseThrowable(it)
                    }
                    .collect {
                        if ("00000" == it) {
                            // Example: isLike "0" with count 5 becomes "1" and "6"; any other
                            // value becomes "0" with count 4.
                            if ("0" == isLike) {
                                isLike = "1"
                                trendsLikeCount = (count + 1).toString()
                            } else {
                                isLike = "0"
                                trendsLikeCount = (count - 1).toString()
                            }
                            liveDataUpdateDynamicDetailBean.postValue(this@apply)
                        }
                    }
            }
        }
    }
    //动态评论
    fun communityAddComment(content: String) {
        liveDataDynamicDetailBean.value?.apply {
            var commentCount = trendsCommentCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.communityAddComment(content, id)
                    .catch {
                        parseThrowable(it)
                    }
                    .collect {
                        if ("00000" == it) {
                            LogUtil.d("communityAddComment 评论成功！")
                            trendsCommentCount = (++commentCount).toString()
                            // The page is reset to 1 and the list reloaded, so the new comment
                            // shows up in a fresh first page.
                            mCurrCommentPage = 1
                            getCommentList()
                            liveDataUpdateDynamicDetailBean.postValue(this@apply)
                        }
                    }
            }
        }
    }

}
