/*
 * Loads the home screen's data through the repository and hands it to the UI. Results arrive
 * either as LiveData values or as shared mutable lists, which are filled before a success flag is
 * posted. Each public loader launches its own coroutine on the IO dispatcher and collects a
 * repository flow. Except for the location upload, each loader calls addRequestCount once on
 * success or on error. Paging for activities and notices is driven by mCurrHomePage and
 * mCurrNoticePage. The paged LiveData carry a Pair of (first page, hasMore result) so observers
 * can tell a replace from an append.
 */
package com.brivoro.sportsguide.home.ui.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.bean.HomeActivityBean
import com.brivoro.sportsguide.home.bean.HomeAdvertBean
import com.brivoro.sportsguide.home.bean.HomeCourseBean
import com.brivoro.sportsguide.home.bean.HomeNoticeBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.ui.fragment.HomeConsultFragment
import com.brivoro.sportsguide.home.ui.fragment.HomeFragment
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The fragment instances are created once with the view model, so every reader of fragments gets
 * the same two objects.
 */
class HomeFragmentVM @Inject constructor(
    private val mRepo: HomeModuleRepo
) : BaseViewModel() {
    /**
     *  页面赋值
     */
    val fragments: List<Fragment> = listOf(HomeFragment(), HomeConsultFragment())
    /**
     *  页面Title
     */
    val consultTitles = listOf("看资讯", "读政策")
    /**
     * 广告是否请求成功
     */
    val liveDataAdvertIsSuccess = MutableLiveData<Boolean>()
    /**
     * 获取到的首页小广告
     */
    val listAdvertSmall = mutableListOf<HomeAdvertBean>()
    /**
     * 首页大广告
     */
    val listAdvertBig = mutableListOf<HomeAdvertBean>()
    /**
     * 系统消息
     */
    val liveDataSystemNotice = MutableLiveData<List<HomeNoticeBean>>()
    /**
     * 资讯公告
     */
    val liveDataInformationNotice = MutableLiveData<List<HomeNoticeBean>>()
    /**
     * 热门课程
     */
    val listPopularCourse = mutableListOf<HomeCourseBean>()
    /**
     * 热门课程数据加载成功
     */
    val liveDataHotCourseSuccess = MutableLiveData<Boolean>()
    /**
     * 首页活动列表加载
     */
    val liveDataHomeActivityLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * 活动列表
     */
    val listActivity = mutableListOf<HomeActivityBean.ListContent>()
    /**
     * 公告分页数据集合
     */
    val listNoticePage = mutableListOf<HomeNoticePageBean.Record>()
    /**
     * 看资讯数据加载
     */
    val liveDataHomeNoticeInformationPageLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * 读政策数据加载
     */
    val liveDataHomeNoticePolicyPageLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * 个人用户信息
     */
    val liveDataHomeUserInfoBean = MutableLiveData<HomeUserInfoBean?>()
    /**
     * 当前请求页数
     */
    var mCurrHomePage = 1

    /**
     * 用户高德定位
     */
    lateinit var aMapLocation: AMapLocation

    /**
     * 公告类型 0:资讯公告 非0:政策公告
     */
    var newType = 0
    /**
     * 公告当前请求页数
     */
    var mCurrNoticePage = 1
    /**
     * 首页广告
     */
    fun getAdvert() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors go to parseThrowable, and both paths end in addRequestCount, so a failed
            // request is counted just like a successful one.
            mRepo.getAdvert()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // The advert lists are rebuilt before the flag is posted, so observers reading
                    // them after true see the new contents.
                    parseHomeAdvert(it)
                    addRequestCount()
                }
        }
    }

    /**
     * 首页公告
     * @param type 公告类型 0:系统消息
     * @param newType 公告类型 0:资讯公告
     */
    fun getNotice(type: Int = 0, newType: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments go in the order (newType, type), the reverse of this method's parameters.
            // The parameter newType shadows the property of the same name, so the property is not
            // read here.
            mRepo.getNotice(newType,type)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    parseHomeNotice(newType,type, it)
                    addRequestCount()
                }
        }
    }

    /**
     * 热门课程
     */
    fun getHotCourse() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHotCourse()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // Replaced wholesale rather than appended, since hot courses are not paged.
                    listPopularCourse.clear()
                    listPopularCourse.addAll(it)
                    liveDataHotCourseSuccess.postValue(true)
                    addRequestCount()
                }
        }
    }

    /**
     * 定位上报
     */
    fun upLoadLocation(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both errors and the result are discarded and addRequestCount is not called, so this
            // upload never touches the request count or error handling.
            mRepo.upLoadLocation(map)
                .catch { }
                .collect {
                }
        }
    }

    /**
     * 活动列表
     */
    fun getHomeActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeActivity(mCurrHomePage)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // Page 1 means a refresh: old items are dropped before the new page is
                    // appended.
                    if (mCurrHomePage == 1) {
                        listActivity.clear()
                    }
                    listActivity.addAll(it.list)
                    // The first flag is computed before mCurrHomePage is updated below. For
                    // example, loading page 1 posts (true, hasMore(...)) and loading page 3 posts
                    // (false, ...).
                    liveDataHomeActivityLoadLD.postValue(
                        Pair(
                            mCurrHomePage == 1,
                            hasMore(it.pageNum, it.pageSize, it.total.toInt())
                        )
                    )
                    // The counter is synced to the page number the server returns. This method
                    // never increments it, so the next page must be set before calling again.
                    mCurrHomePage = it.pageNum.toInt()
                    addRequestCount()
                }
        }
    }

    /**
     * 公告分页列表
     */
    fun getNoticePage() {
        val map = hashMapOf<String, Int>()
        map["newType"] = newType
        map["pageNum"] = mCurrNoticePage
        // Page size is fixed at 10 per request.
        map["pageSize"] = 10
        // Type and page are captured before launching. A change to newType or mCurrNoticePage
        // while the request runs therefore cannot change which LiveData gets the result or whether
        // the list is cleared.
        val requestType = newType
        val requestPage = mCurrNoticePage



        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getNoticePage(map)
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    if (requestPage == 1) {
                        listNoticePage.clear()
                    }
                    listNoticePage.addAll(it.records)

                    // Type 0 goes to the information LiveData and any other value to the policy
                    // one. Both share listNoticePage, so the list holds whichever type loaded
                    // last.
                    if (requestType == 0) {
                        liveDataHomeNoticeInformationPageLoadLD.postValue(
                            Pair(
                                requestPage == 1,
                                hasMore(it.pageIndex, it.pageSize, it.total)
                            )
                        )
                    } else {
                        liveDataHomeNoticePolicyPageLoadLD.postValue(
                            Pair(
                                requestPage == 1,
                                hasMore(it.pageIndex, it.pageSize, it.total)
                            )
                        )
                    }

                    addRequestCount()
                    // Synced to the returned page index after the count, as with the activity page
                    // counter.
                    mCurrNoticePage = it.pageIndex.toInt()
                }
        }

    }

    /**
     * 用户个人信息
     */
    fun getHomeUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeUserInfo()
                .catch {
                    parseThrowable(it)
                    addRequestCount()
                }
                .collect {
                    // Posted as received, which may be null given the LiveData's nullable type.
                    liveDataHomeUserInfoBean.postValue(it)
                    addRequestCount()
                }
        }
    }

    /**
     * 解析首页广告
     */
    private fun parseHomeAdvert(list: List<HomeAdvertBean>) {
        listAdvertSmall.clear()
        listAdvertBig.clear()
        list.forEach {
            // siteType 0, 1, 2, 6, 7 and 8 go to the big list, and 3, 5 and 9 go to the small
            // list. Any other value, such as 4, is dropped.
            when (it.siteType) {
                //大图
                0, 1, 2, 6, 7, 8 -> {
                    listAdvertBig.add(it)
                }
                //小图
                3, 5, 9 -> {
                    listAdvertSmall.add(it)
                }
            }
        }
        // Posted even when the list is empty or nothing matched, so true means the request
        // finished, not that adverts exist.
        liveDataAdvertIsSuccess.postValue(true)
    }

    private fun parseHomeNotice(newType: Int,type: Int, list: List<HomeNoticeBean>) {
        // Type 0 always goes to system notices. Otherwise only newType 0 is posted, so type 1 with
        // newType 1 posts nothing.
        when (type) {
            //系统消息
            0 -> {
                liveDataSystemNotice.postValue(list)
            }
            else -> {
                if (newType==0){
                    liveDataInformationNotice.postValue(list)
                }
            }
        }
    }
}
