/*
 * Fetches one page of like and comment records for the selected tab into listCommunity, replacing
 * it on page 1 and appending on later pages. After each page it posts a pair to featuredLoadLD:
 * whether it was the first page, and whether more pages remain. Callers set selectTitlePosition
 * and mCurrPage before calling getMyLikeAndCommentList.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyLikeCommentBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyLikeCommentsActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {
    var selectTitlePosition = 0
    val listTitle = listOf("点赞我的", "我的点赞", "评论我的", "我的评论")
    var mCurrPage = 1
    val listCommunity = mutableListOf<MyLikeCommentBean.Record>()
    val featuredLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 获取我的点赞&评论列表
     */
    fun getMyLikeAndCommentList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The tab index starts at 0 but the request type starts at 1, so position 2 sends 3.
            mRepo.getMyLikeAndCommentList(selectTitlePosition + 1, mCurrPage)
                .catch {
                    parseThrowable(it)
                }.collect {
                    if (mCurrPage == 1) listCommunity.clear()
                    listCommunity.addAll(it.records)
                    // postValue is used because collection runs on the IO dispatcher.
                    featuredLoadLD.postValue((mCurrPage == 1) to hasMore(it.pageIndex, it.pageSize, it.total))
                    mCurrPage = it.pageIndex.toInt()
                }
        }
    }

}
