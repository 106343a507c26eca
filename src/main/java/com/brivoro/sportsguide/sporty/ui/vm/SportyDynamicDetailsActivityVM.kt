/*
 * Backs a post detail screen. It loads a post, toggles follow and like, adds and pages comments,
 * and files reports. Each action launches an IO coroutine that collects a repository flow, sends
 * errors to parseThrowable and publishes results with postValue. The follow, like and comment
 * actions start from the bean currently held in liveDataDynamicDetailBean, change that same object
 * in place and post it again. Comment paging shares mCurrCommentPage and listComment with the UI.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.DetailCommentBean
import com.brivoro.sportsguide.sporty.bean.SportyCommunityItemBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportyDynamicDetailsActivityVM @Inject constructor(
    private val mRepo: SportyModuleRepo
) : BaseViewModel() {

    /**
     * Must be assigned before any repository call, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var communityId: String
    /**
     * Page sent by the next getCommentList call; the value 1 makes that call replace listComment
     * instead of appending to it.
     */
    var mCurrCommentPage = 1
    var listReportType = mutableListOf(
        "政治敏感", "低俗色情", "人身攻击", "血腥暴力", "违法信息"
    )

    val liveDataDynamicDetailBean = MutableLiveData<SportyCommunityItemBean>()
    val itemImages = mutableListOf<String>()
    val itemTipsName = mutableListOf<String>()
    val listComment = mutableListOf<DetailCommentBean.Records>()
    /**
     * The first value is true when the page just loaded was page 1; the second is hasMore's answer
     * for that page.
     */
    val commentLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val liveDataNotification = MutableLiveData<Boolean>()

    fun report(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.report(communityId, type)
                .catch { parseThrowable(it) }
                .collect {
                    // Posts true for each value the flow emits, without checking its content.
                    liveDataNotification.postValue(true)
                }
        }
    }

    fun communityDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.communityDetail(communityId)
                .catch { parseThrowable(it) }
                .collect {
                    LogUtil.d("communityDetail $it")
                    liveDataDynamicDetailBean.postValue(it)
                }
        }
    }

    fun attentionFriendData() {
        // The value is null until communityDetail's posted bean reaches the main thread, so before
        // that this call does nothing.
        liveDataDynamicDetailBean.value?.let { bean ->
            val flag = bean.isFriend
            // -1: leave the follow state untouched
            if (-1 == flag) return
            // Parsed before the request is sent; a non-numeric fansCount makes toInt throw.
            var fansCount = bean.fansCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.attentionFriend(bean.userId)
                    .catch { parseThrowable(it) }
                    .collect {
                        // Only this success code changes the bean; any other response leaves it as
                        // it was.
                        if ("00000" == it) {
                            // A flag of 0 means follow, for example fans "10" becomes "11" and
                            // isFriend becomes 1. Any other value except -1 unfollows, so "10"
                            // becomes "9".
                            if (0 == flag) {
                                fansCount++
                                bean.isFriend = 1
                            } else {
                                fansCount--
                                bean.isFriend = 0
                            }
                            bean.fansCount = fansCount.toString()
                            liveDataDynamicDetailBean.postValue(bean)
                        }
                    }
            }

        }
    }

    /**
     * 喜欢/取消喜欢 动态点赞
     */
    fun giveLikeData() {
        liveDataDynamicDetailBean.value?.let { bean ->
            val likeCount = bean.trendsLikeCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.giveLike(bean.id)
                    .catch { parseThrowable(it) }
                    .collect {
                        if ("00000" == it) {
                            // Only "0" counts as not liked, so "0" with a count of 5 gives "1" and
                            // 6. Any other string unlikes it, giving 4.
                            if ("0" == bean.isLike) {
                                bean.isLike = "1"
                                bean.trendsLikeCount = (likeCount + 1).toString()
                            } else {
                                bean.isLike = "0"
                                bean.trendsLikeCount = (likeCount - 1).toString()
                            }
                            liveDataDynamicDetailBean.postValue(bean)
                        }
                    }
            }
        }
    }

    fun communityAddComment(content: String) {
        liveDataDynamicDetailBean.value?.let { bean ->
            var commentCount = bean.trendsCommentCount.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.communityAddComment(content, bean.id)
                    .catch { parseThrowable(it) }
                    .collect {
                        if ("00000" == it) {
                            LogUtil.d("communityAddComment 评论成功！")
                            // Uses the comment count read before the request, so "3" becomes "4".
                            bean.trendsCommentCount = (++commentCount).toString()
                            mCurrCommentPage = 1
                            // Reloads from page 1 so the new comment shows. This starts its own
                            // coroutine and does not wait for it to finish.
                            getCommentList()
                            liveDataDynamicDetailBean.postValue(bean)
                        }
                    }
            }
        }
    }

    fun getCommentList() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCommentList(communityId, mCurrCommentPage)
                .catch { parseThrowable(it) }
                .collect {
                    // Page 1 replaces the list and any other page appends to it, so resetting
                    // mCurrCommentPage to 1 before calling this reloads from scratch.
                    if (1 == mCurrCommentPage) {
                        listComment.clear()
                    }
                    listComment.addAll(it.records)
                    commentLoadLD.postValue(
                        Pair(
                            1 == mCurrCommentPage,
                            hasMore(it.pageIndex, it.pageSize, it.total)
                        )
                    )
                    // Stores the page index the server returned and does not advance it. A caller
                    // must increase it to fetch the next page, and the Pair above already used the
                    // old value.
                    mCurrCommentPage = it.pageIndex.toInt()
                }
        }
    }

}
