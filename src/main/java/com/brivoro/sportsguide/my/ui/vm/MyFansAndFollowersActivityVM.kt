/*
 * Loads paged friend or fan lists from MyModuleRepo into the shared listData and reports each load
 * through LiveData. getData picks the request by initType. Each page either replaces the list
 * (page one) or is appended to it. It then posts whether this was a first load and whether more
 * data remains, and stores the page index the server returned. attentionFriend follows the user at
 * a list position and posts that position once the call emits.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyFansAndFollowerBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyFansAndFollowersActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo,
) : BaseViewModel() {

    /**
     * getData fetches friends when this is 0 and fans for any other value.
     */
    var initType = 0 // 0:我的好友列表 1:我的粉丝列表

    /**
     * 初始化展示粉丝列表或好友列表
     * 适用于初次加载或刷新
     * 返回
     * Boolean:是否为初次加载或刷新
     * Boolean:是否还有更多数据
     */
    val fansAndFollowerLoadLD: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()

    val listData: MutableList<MyFansAndFollowerBean.Record> = mutableListOf()

    /**
     * 当前页码
     * 从1开始
     */
    var mCurrentPageNum = 1

    /**
     * Receives the listData index whose follow request succeeded.
     */
    val liveDataUpdatePosition = MutableLiveData<Int>()

    fun getData() {
        if (initType == 0) {
            getFriendPage()
        } else {
            getFansPage()
        }
    }

    /**
     * 获取好友列表
     */
    private fun getFriendPage() {
        // On a failure, parseThrowable handles the error and nothing is posted, so listData and
        // mCurrentPageNum keep their values.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getFriendPage(
                pageNum = mCurrentPageNum
            )
                .catch { e -> parseThrowable(e) }
                .collect {
                    // A page-one result replaces the list, so a refresh does not duplicate rows
                    // already shown.
                    if (mCurrentPageNum == 1) {
                        listData.clear()
                    }
                    listData.addAll(it.records)

                    fansAndFollowerLoadLD.postValue(
                        Pair(
                            mCurrentPageNum == 1,
                            hasMore(
                                it.pageIndex.toString(),
                                it.pageSize.toString(),
                                it.total
                            )
                        )
                    )
                    // Stores the returned page index, not the next one, so getData asks for this
                    // same page again unless mCurrentPageNum is raised first.
                    mCurrentPageNum = it.pageIndex
                }
        }
    }


    /**
     * 获取粉丝列表
     */
    private fun getFansPage() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getFansPage(
                pageNum = mCurrentPageNum
            )
                .catch { e -> parseThrowable(e) }
                .collect {
                    if (mCurrentPageNum == 1) {
                        listData.clear()
                    }
                    listData.addAll(it.records)
                    fansAndFollowerLoadLD.postValue(
                        Pair(
                            mCurrentPageNum == 1,
                            hasMore(
                                it.pageIndex.toString(),
                                it.pageSize.toString(),
                                it.total
                            )
                        )
                    )
                    mCurrentPageNum = it.pageIndex

                }
        }
    }


    fun attentionFriend(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The position must index the current listData, since the user id is read from it
            // before the request.
            val currentUserId = listData[position].userId
            mRepo
                .attentionFriend(
                    friendId = currentUserId
                )
                .catch { e -> parseThrowable(e) }
                .collect {
                    liveDataUpdatePosition.postValue(position)
                }
        }
    }

}
