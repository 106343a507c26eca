/*
 * Holds the home screen's data, fetched through HomeModuleRepo, for the view to observe. Each
 * fetch method launches a coroutine on the IO dispatcher in viewModelScope and collects the repo's
 * flow. Results are either posted straight into a MutableLiveData, or used to refill a plain
 * mutable list, after which a Boolean LiveData is posted so observers know to read that list. Most
 * flows only print errors, but the icon, course and course-column loads post false on failure.
 * getSignIn chains into getScore, and getHomeCourse and getNoticePage store their last arguments
 * in columnId and newType.
 */
package com.brivoro.sportsguide.home.ui.vm

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.home.bean.HomeIconBean
import com.brivoro.sportsguide.home.bean.HomeMarketBean
import com.brivoro.sportsguide.home.bean.HomeNewCourseBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeScoreBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Every network call goes through the injected mRepo, and every coroutine is tied to
 * viewModelScope.
 */
class HomeNewMainFragmentVM @Inject constructor(private val mRepo: HomeModuleRepo) : BaseViewModel() {

    var lastPos: Int = 0
    var isBarDark: Boolean = false
    val map: MutableMap<String, String> = mutableMapOf()
    /**
     * Same four tabs as listTabTxt except for the first label.
     */
    val listTabTxtHot: MutableList<String> = mutableListOf("热门推荐", "热门资讯", "发现课程", "赛事活动")
    val listTabTxt: MutableList<String> = mutableListOf("热门首页", "热门资讯", "发现课程", "赛事活动")
    val listBottomTabTxt: MutableList<String> = mutableListOf("热门资讯", "人物专栏", "体育政策")
    var listView: MutableList<View> = mutableListOf()
    val liveDataHomeUserInfoBean = MutableLiveData<HomeUserInfoBean>()
    var homeUserInfoBean: HomeUserInfoBean? = null
    val liveDataTopBgBanner = MutableLiveData<List<HomeBannerBean>>()

    //大轮播
    val liveDataBigBanner = MutableLiveData<List<HomeBannerBean>>()
    val liveDataSmallBanner = MutableLiveData<List<HomeBannerBean>>()
    /**
     * Posted true when getNewBanner refills listBottomData, which happens for any type other than
     * 1, 2 or 3.
     */
    val liveDataBottomData = MutableLiveData<Boolean>()

    //底部轮播
    val listBottomData = mutableListOf<HomeBannerBean>()
    val listCourseType = mutableListOf<HomeCourseTypeBean>()
    /**
     * Posted true after getHomeCourseColumn refills listCourseType, and false when that flow
     * fails.
     */
    val liveDataIsLoadCourseType = MutableLiveData<Boolean>()

    //热门资讯
    val listNoticeHot = mutableListOf<HomeNoticePageBean.Record>()
    //人物专栏
    val listNoticePeopleColumn = mutableListOf<HomeNoticePageBean.Record>()
    //体育政策
    val listNoticeTy = mutableListOf<HomeNoticePageBean.Record>()
    /**
     * These three flags are only ever posted true, because getNoticePage just prints errors.
     */
    val liveDataNoticeHot = MutableLiveData<Boolean>()
    val liveDataNoticePeopleColumn = MutableLiveData<Boolean>()
    val liveDataNoticeTy = MutableLiveData<Boolean>()

    //首页课程
    val listCourseBean = mutableListOf<HomeNewCourseBean>()
    val liveDataWalk = MutableLiveData<Int>()
    /**
     * Mirrors the latest step count so it can be read directly, without observing liveDataWalk.
     */
    var userWalk = 0
    val liveDataCourseLoad = MutableLiveData<Boolean>()


    //首页图标
    val listHomeIcon = mutableListOf<HomeIconBean>()
    val liveDataHomeIconLoad = MutableLiveData<Boolean>()
    val liveDataDayWorkList = MutableLiveData<List<HomeMarketBean>>()

    /**
     * Last column passed to getHomeCourse.
     */
    var columnId: String = ""
    val liveDataScore = MutableLiveData<HomeScoreBean>()

    //天气
    val liveDataSportyWeather = MutableLiveData<CommonWeatherBean>()
    //消息条数
    val liveDataMessageNum = MutableLiveData<Int>()

    /**
     * Nothing here assigns this, so reading it before it is set elsewhere throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aMapLocation: AMapLocation
    /**
     * Default category for getNoticePage, updated on each call.
     */
    var newType = 0
    var locationCity = ""

    /**
     * 获取通知
     */
    fun getMessageNum() {

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getMessageNum()
                .catch { it.printStackTrace() }
                .collect { liveDataMessageNum.postValue(it) }
        }
    }

    /**
     * 签到状态查询
     */
    fun getSignIn() {

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getSignIn()
                .catch { it.printStackTrace() }
                .collect { getScore() }
        }
    }

    /**
     * 获取积分数量
     */
    fun getScore() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getScore()
                .catch { it.printStackTrace() }
                .collect { liveDataScore.postValue(it) }
        }
    }

    /**
     * 获取天气
     */
    fun getWeather() {
        val location = SpUtils.getString("LOCATION_CURR", "")
        // With no stored location (null or empty), no weather request is made and
        // liveDataSportyWeather keeps its old value.
        if (location.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWeather(location)
                .catch { it.printStackTrace() }
                .collect { liveDataSportyWeather.postValue(it) }
        }
    }


    /**
     * 获取每日工作
     * 首页市场大厅
     */
    fun getHomeDayWork() {

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeDayWork()
                .catch { it.printStackTrace() }
                .collect { liveDataDayWorkList.postValue(it) }
        }
    }


    /**
     * 首页图标获取
     */
    fun getHomeIcon() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeIcon()
                .catch { liveDataHomeIconLoad.postValue(false) }
                .collect {
                    // Clearing first replaces the previous icons instead of appending to them.
                    listHomeIcon.clear()
                    listHomeIcon.addAll(it)
                    liveDataHomeIconLoad.postValue(true)
                }
        }
    }

    /**
     * 获取步数
     */
    fun getWalk() {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to "-1" when no user id is stored; the !! throws if SpUtils returns null.
            mRepo.getWalk(SpUtils.getString("USER_ID", "-1")!!)
                .catch { it.printStackTrace() }
                .collect {
                    userWalk = it
                    liveDataWalk.postValue(it)
                }
        }
    }


    fun getHomeCourse(columnId: String) {
        // This local map shadows the field map. For example, getHomeCourse("7") sends pageNum=1,
        // pageSize=3, columnId=7 and stores "7" in columnId.
        val map = mutableMapOf<String, String>()
        this.columnId = columnId
        map["pageNum"] = "1"
        map["pageSize"] = "3"
        map["columnId"] = columnId

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeCourse(map)
                .catch { liveDataCourseLoad.postValue(false) }
                .collect {
                    listCourseBean.clear()
                    listCourseBean.addAll(it)
                    liveDataCourseLoad.postValue(true)
                }
        }
    }

    /**
     * The default reads the stored newType, so calling getNoticePage() with no argument repeats
     * the last category.
     */
    fun getNoticePage(newType: Int = this.newType) {
        this.newType = newType
        val map = HashMap<String, Int>()
        map["newType"] = newType
        map["pageNum"] = 1

        // The page holds 4 records when PRIVACY_SET_ACTIVITY is true or unset (its default is
        // true), and 3 otherwise.
        map["pageSize"] = if (SpUtils.getBoolean("PRIVACY_SET_ACTIVITY", true)!!) 4 else 3

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getNoticePage(map)
                .catch { it.printStackTrace() }
                .collect {
                    // Branches on the captured parameter rather than the field, so a later call
                    // that changes newType does not send this response to the wrong list. 0 goes
                    // to the hot list, 1 to the people column, and any other value, such as 2 or
                    // -1, to the policy list.
                    when (newType) {
                        0 -> {
                            listNoticeHot.clear()
                            listNoticeHot.addAll(it.records)
                            liveDataNoticeHot.postValue(true)
                        }
                        1 -> {
                            listNoticePeopleColumn.clear()
                            listNoticePeopleColumn.addAll(it.records)
                            liveDataNoticePeopleColumn.postValue(true)
                        }
                        else -> {
                            listNoticeTy.clear()
                            listNoticeTy.addAll(it.records)
                            liveDataNoticeTy.postValue(true)
                        }
                    }
                }
        }
    }

    fun getHomeCourseColumn() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeCourseColumn()
                .catch { liveDataIsLoadCourseType.postValue(false) }
                .collect {
                    listCourseType.clear()
                    listCourseType.addAll(it)
                    liveDataIsLoadCourseType.postValue(true)
                }
        }
    }


    /**
     * 上传定位信息
     */
    fun upLoadLocation(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.upLoadLocation(map)
                .catch { it.printStackTrace() }
                .collect { }
        }
    }


    /**
     * 获取用户信息
     */
    fun getHomeUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeUserInfo()
                .catch { it.printStackTrace() }
                .collect {
                    homeUserInfoBean = it
                    liveDataHomeUserInfoBean.postValue(it)
                }
        }
        // Runs right after launch returns, before the user-info request has finished.
        addRequestCount()
    }


    fun getNewBanner(type: Int) {
        val map = mutableMapOf<String, Int>()
        map["isClient"] = 1
        map["isType"] = type


        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getNewBanner(map)
                .catch { it.printStackTrace() }
                .collect {
                    // 1 posts the top background, 2 the big carousel and 3 the small carousel. For
                    // example, getNewBanner(4) refills listBottomData and posts true to
                    // liveDataBottomData.
                    when (type) {
                        1 -> liveDataTopBgBanner.postValue(it)
                        2 -> liveDataBigBanner.postValue(it)
                        3 -> liveDataSmallBanner.postValue(it)
                        else -> {
                            listBottomData.clear()
                            listBottomData.addAll(it)
                            liveDataBottomData.postValue(true)
                        }
                    }
                }
        }
    }


    fun getHomeCity() {

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeCity()
                .catch { it.printStackTrace() }
                .collect {
                    // The list is kept for direct reads, and the same result is also posted to
                    // liveDataCityList.
                    listCityList.clear()
                    listCityList.addAll(it)
                    liveDataCityList.postValue(it)
                }
        }
    }


    /**
     * These are initialised during construction like the fields above, so getHomeCity can use them
     * even though they are declared after it.
     */
    val listCityList = mutableListOf<HomeCityBean>()
    val liveDataCityList = MutableLiveData<List<HomeCityBean>>()


}
