/*
 * Loads the profile, a WeChat-linked profile looked up by the stored user id, and the user's
 * created activities, each by collecting a repository flow on the IO dispatcher. Results reach
 * observers through postValue because collection runs off the main thread. On error the throwable
 * goes to parseThrowable, and both errors and each emitted result call addRequestCount.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyCreateActivityBean
import com.brivoro.sportsguide.my.bean.MyWeChatBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyFragmentVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {

    //获取头背景高度
    var topViewHeight = 0

    //点赞总数
    var likeCount = "0"

    /**
     * Keeps the last profile emitted by getUserCenter for direct reads without observing; it stays
     * null until one arrives and is not reset if a later request fails.
     */
    var userCenterBean: CommonUserCenterBean ?=null

    val liveDataMyUserCenter = MutableLiveData<CommonUserCenterBean>()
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

    val liveDataMyWeChat = MutableLiveData<MyWeChatBean>()
    fun getUserCenterByWechat() {
        viewModelScope.launch(Dispatchers.IO) {
            // If no USER_ID is stored, the request is sent with "-1".
            val userId = SpUtils.getString("USER_ID","-1")!!
            mRepo.getUserCenterByWechat(userId)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    liveDataMyWeChat.postValue(it)
                    addRequestCount()
                }
        }
    }

    val liveDataListActivity = MutableLiveData<List<MyCreateActivityBean.MyList>>()
    val listActivity = mutableListOf<MyCreateActivityBean.MyList>()

    fun getMyCreateActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getMyCreateActivity()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // Clearing first makes each emission replace the cached list instead of
                    // appending to it.
                    listActivity.clear()
                    listActivity.addAll(it.list)
                    addRequestCount()
                    liveDataListActivity.postValue(it.list)
                }
        }
    }




}
