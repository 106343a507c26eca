/*
 * Backs a personal-centre screen by starting independent repository requests in viewModelScope on
 * the IO dispatcher. Each request keeps its result in a field, posts it to a LiveData, or does
 * both. Every request calls addRequestCount once, whether it succeeds or fails, and sends failures
 * to parseThrowable. The calls can run in any order because they share no state apart from that
 * count.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.HomeBannerBean
import com.brivoro.sportsguide.my.bean.MyICBCAccountBean
import com.brivoro.sportsguide.my.bean.MyWeChatBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyNewFragmentVM @Inject constructor(
    private val mRepo: MyModuleRepo,
) : BaseViewModel() {
    // 状态栏是否为深色
    var isBarDark: Boolean = false
    /**
     * Six fixed menu labels in display order; nothing in this class changes them.
     */
    val listMenu: MutableList<String> = mutableListOf(
        "工行e卡",
        "我的课程",
        "积分订单",
        "系统消息",
        "定场订单",
        "设置",
    )
    var likeCount = "0"
    var userCenterBean: CommonUserCenterBean? = null
    /**
     * Assigned only by getOpenAccount and never posted, so it stays null until that request has
     * delivered a value.
     */
    var icBcStatusBean: MyICBCAccountBean? = null
    val liveDataMyUserCenter: MutableLiveData<CommonUserCenterBean> =
        MutableLiveData<CommonUserCenterBean>()
    val liveDataMyWeChat: MutableLiveData<MyWeChatBean> = MutableLiveData<MyWeChatBean>()

    // 个人中心banner（my_area_a）
    var myiconsData = mutableListOf<HomeBannerBean>()
    val myicons = MutableLiveData<Boolean>()

    // 个人中心banner（my_area_b）
    var mySeticonsData = mutableListOf<HomeBannerBean>()
    val mySetIcons = MutableLiveData<Boolean>()

    val liveRefresh = MutableLiveData<Boolean>()
    // 领导积分
    val liveDataLeader = MutableLiveData<Int>()

    fun getOpenAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getOpenAccount().catch { throwable ->
                parseThrowable(throwable)
                addRequestCount()
            }.collect { data ->
                icBcStatusBean = data
                addRequestCount()
            }
        }
    }

    /**
     * The result is both posted and kept in userCenterBean, so the latest bean can also be read
     * directly without observing.
     */
    fun getUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserCenter().catch { throwable ->
                parseThrowable(throwable)
                addRequestCount()
            }.collect { data ->
                liveDataMyUserCenter.postValue(data)
                userCenterBean = data
                addRequestCount()
            }
        }
    }

    fun getUserCenterByWechat() {
        viewModelScope.launch(Dispatchers.IO) {
            // This read happens before the flow is built, so the catch below does not cover a
            // failure here.
            val memberId = SpUtils.getString("USER_ID", "")!!
            mRepo.getUserCenterByWechat(memberId).catch { throwable ->
                parseThrowable(throwable)
                addRequestCount()
            }.collect { data ->
                liveDataMyWeChat.postValue(data)
                addRequestCount()
            }
        }
    }

    fun getNewBannerV2(areaCode: String) {
        // The map is built before launch with a fixed isClient value and the caller's area code.
        val map = mutableMapOf("isClient" to "3", "areaCode" to areaCode)
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getNewBannerV2(map).catch { throwable ->
                parseThrowable(throwable)
                addRequestCount()
            }.collect { data ->
                addRequestCount()
                // The request is counted once, above, whichever areaCode it was for.
                if (areaCode == "my_area_a") {
                    // Clearing and refilling keeps the same list instance, and the LiveData only
                    // carries true as a signal, so observers must read myiconsData itself. An
                    // areaCode other than my_area_a or my_area_b is counted, but its data is
                    // dropped.
                    myiconsData.clear()
                    myiconsData.addAll(data)
                    myicons.postValue(true)
                } else if (areaCode == "my_area_b") {
                    mySeticonsData.clear()
                    mySeticonsData.addAll(data)
                    mySetIcons.postValue(true)
                }
            }
        }
    }

    fun leaderTaskScoreConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.leaderTaskScoreConfig(
            )
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // As with banners, the request is counted before the value is posted.
                    addRequestCount()
                    liveDataLeader.postValue(it)
                }
        }
    }

    // 延迟一秒后通知刷新
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Because the delay runs in viewModelScope, the refresh signal is never posted if the
            // ViewModel is cleared within that second.
            delay(1000L)
            liveRefresh.postValue(true)
        }
    }
}
