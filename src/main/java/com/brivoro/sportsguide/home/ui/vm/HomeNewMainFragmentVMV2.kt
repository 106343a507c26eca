/*
 * Backs the home screen by holding its state: LiveData holders for the UI to observe, plus mutable
 * lists and selection fields that sit beside many of them. Each fetch method follows the same
 * pattern. It builds a query map where needed and launches a coroutine on viewModelScope with
 * Dispatchers.IO. It then collects a repository flow, sending failures to an error-handler object
 * and emissions to a collector object, and most of these objects are given this view model. Work
 * runs off the main thread, so LiveData must be updated with postValue rather than setValue.
 * Clearing the view model cancels every request still in flight.
 */
package com.brivoro.sportsguide.home.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.bean.CommonWeatherBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.home.bean.FenweiText
import com.brivoro.sportsguide.home.bean.HomeActivityTogetherBean
import com.brivoro.sportsguide.home.bean.HomeBannerBean
import com.brivoro.sportsguide.home.bean.HomeCityBean
import com.brivoro.sportsguide.home.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.home.bean.HomeMarketBean
import com.brivoro.sportsguide.home.bean.HomeNewCourseBean
import com.brivoro.sportsguide.home.bean.HomeNoticePageBean
import com.brivoro.sportsguide.home.bean.HomeNoticeType
import com.brivoro.sportsguide.home.bean.HomeScoreBean
import com.brivoro.sportsguide.home.bean.HomeUserInfoBean
import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HomeNewMainFragmentVMV2 @Inject constructor(private val mRepo: HomeModuleRepo) :
        BaseViewModel() {

    val map = mutableMapOf<String, String>()
    var lastPos: Int = 0
    /**
     * Holds the last notice type requested. getNoticePage overwrites it on every call and uses it
     * as its default argument.
     */
    var newType: Int = 0

    var homeUserInfoBean: HomeUserInfoBean? = null

    var isBarDark: Boolean = false

    val listTabTxtHot = mutableListOf("热门推荐", "热门资讯", "发现课程", "赛事活动")
    /**
     * Differs from listTabTxtHot only in the first tab label.
     */
    val listTabTxt = mutableListOf("热门首页", "热门资讯", "发现课程", "赛事活动")

    val listBottomTabTxt = mutableListOf("热门资讯", "人物专栏", "体育政策")

    /**
     * Lazy holders are created on first access. Kotlin's default lazy is synchronized, so first
     * access from any thread yields one shared instance.
     */
    val liveDataHomeUserInfoBean: MutableLiveData<HomeUserInfoBean?> by lazy {
        return@lazy MutableLiveData<HomeUserInfoBean?>()
    }

    val liveDataTopBgBanner: MutableLiveData<List<HomeBannerBean>> by lazy {
        return@lazy MutableLiveData<List<HomeBannerBean>>()
    }

    val liveDataTopBgBannerText: MutableLiveData<Int> by lazy {
        return@lazy MutableLiveData<Int>()
    }

    val liveDataArea2Banner: MutableLiveData<List<HomeBannerBean>> by lazy {
        return@lazy MutableLiveData<List<HomeBannerBean>>()
    }

    val liveDataBigBanner: MutableLiveData<List<HomeBannerBean>> by lazy {
        return@lazy MutableLiveData<List<HomeBannerBean>>()
    }

    var liveDataBigBannerData = mutableListOf<HomeBannerBean>()

    val liveDataSmallBanner: MutableLiveData<List<HomeBannerBean>> by lazy {
        return@lazy MutableLiveData<List<HomeBannerBean>>()
    }

    val liveDataArea5Banner: MutableLiveData<List<HomeBannerBean>> by lazy { return@lazy MutableLiveData<List<HomeBannerBean>>() }

    val liveDataArea5BannerData = mutableListOf<HomeBannerBean>()

    /**
     * Unlike the lazy holders, this one is created eagerly with the view model.
     */
    val liveDataBottomData: MutableLiveData<Boolean> = MutableLiveData()

    val listBottomData = mutableListOf<HomeBannerBean>()

    val listCourseType = mutableListOf<HomeCourseTypeBean>()
    var courseTypeBeanSelected: HomeCourseTypeBean? = null
    val liveDataIsLoadCourseType: MutableLiveData<Boolean> = MutableLiveData()

    val listNoticeToday: MutableLiveData<List<HomeBannerBean>> = MutableLiveData()

    val listNoticeTodayData = mutableListOf<HomeBannerBean>()

    val liveDataNoticeType: MutableLiveData<Boolean> = MutableLiveData()
    val listNoticeTypeData = mutableListOf<HomeNoticeType>()
    var noticeTypeSelected: HomeNoticeType? = null

    val liveDataNoticePeopleColumn:MutableLiveData<Boolean> = MutableLiveData()
    val listNoticePeopleColumn= mutableListOf<HomeNoticePageBean.Record>()

    val liveDataNoticeTy:MutableLiveData<Boolean> = MutableLiveData()
    val listNoticeTy= mutableListOf<HomeNoticePageBean.Record>()

    val listNoticeHot= mutableListOf<HomeNoticePageBean.Record>()
    val liveDataNoticeHot: MutableLiveData<Boolean> = MutableLiveData()

    var liveDataHomeActivityTogether: MutableLiveData<Boolean> = MutableLiveData()
    var listHomeActivityTogetherDatas = mutableListOf<HomeActivityTogetherBean.Record>()

    val liveDataCourseLoad: MutableLiveData<Boolean> = MutableLiveData()
    val listCourseBean = mutableListOf<HomeNewCourseBean>()


    val liveDataFenweiText: MutableLiveData<FenweiText?> by lazy { return@lazy MutableLiveData<FenweiText?>() }

    val liveDataWalk: MutableLiveData<Int?> by lazy { return@lazy MutableLiveData<Int?>() }
    /**
     * The local map shadows the map property, so each call sends its own query and leaves the
     * shared one untouched. The query asks for page 1 holding a single record.
     */
    fun getActivityTogether(){
        var map = mutableMapOf<String,String>()
        map["pageNum"] = "1"
        map["pageSize"] = "1"
        map["client"] = "3"
        // The flow is collected on an IO thread, so anything the handler or collector hands to
        // LiveData must go through postValue.
        viewModelScope.launch (Dispatchers.IO){
            mRepo.getActivityTogether(map)
                    .catch(ActivityTogetherErrorHandler(this@HomeNewMainFragmentVMV2))
                    .collect(ActivityTogetherCollector(this@HomeNewMainFragmentVMV2))
        }

    }

    var userWalk = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a
     * location must be stored first.
     */
    lateinit var aMapLocation: AMapLocation

    var locationCity = ""

    var listHomeIconData = mutableListOf<HomeBannerBean>()
    val listHomeIcon: MutableLiveData<List<HomeBannerBean>> = MutableLiveData()

    val liveDataHomeIconLoad: MutableLiveData<Boolean> = MutableLiveData()


    val liveDataDayWorkList: MutableLiveData<List<HomeMarketBean>> by lazy { return@lazy MutableLiveData<List<HomeMarketBean>>() }

    /**
     * 课程ID
     */
    var columnId = ""

    /**
     * 获取课程列表
     */
    fun getHomeCourse(columnId: String) {
        val map = mutableMapOf<String, String>()
        // Stored before the request launches, so the property names the most recently requested
        // column, even if an older response arrives later.
        this.columnId = columnId
        map["pageNum"]  = "1"
        // Only the first course of the column is requested.
        map["pageSize"] = "1"
        map["columnId"] = columnId

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeCourselist(map)
                .catch(CourseErrorHandler(this@HomeNewMainFragmentVMV2))
                .collect(CourseCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    val liveDataScore: MutableLiveData<HomeScoreBean> by lazy {
        return@lazy MutableLiveData<HomeScoreBean>()
    }

    val liveDataSportyWeather: MutableLiveData<CommonWeatherBean?> by lazy {
        return@lazy MutableLiveData<CommonWeatherBean?>()
    }

    val liveDataMessageNum: MutableLiveData<Int> by lazy {
        return@lazy MutableLiveData<Int>()
    }

    val listCityList: MutableList<HomeCityBean> = mutableListOf()

    val liveDataCityList:MutableLiveData<List<HomeCityBean>> by lazy { return@lazy MutableLiveData<List<HomeCityBean>>() }

    val liveRefresh:MutableLiveData<Boolean> by lazy { return@lazy MutableLiveData<Boolean>() }

    fun refresh(){
        viewModelScope.launch(Dispatchers.IO) {
            // Waits one second, then posts true. If the view model is cleared during the delay,
            // the coroutine is cancelled and nothing is posted.
            delay(1000)
            liveRefresh.postValue(true)
        }

    }

    val liveDataMsgNum:MutableLiveData<Int> by lazy { return@lazy MutableLiveData<Int>() }

    /**
     * 获取轮播图以及广告位
     * 首页----mainPage_area_today            今日
     */
    fun getNewBannerV2(areaCode: String) {
        val map = mutableMapOf<String, String>()
        // The client code is sent as the string "3", matching the client value sent by
        // getActivityTogether.
        map["isClient"] = "3"
        map["areaCode"] = areaCode

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getNewBannerV2(map)
                .catch { NewBannerErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(NewBannerCollector(this@HomeNewMainFragmentVMV2, areaCode))
        }
    }

    /**
     * 获取首页今日工作动态列表
     */
    fun getHomeDayWork() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeDayWork()
                .catch(DayWorkErrorHandler(this@HomeNewMainFragmentVMV2))
                .collect(DayWorkCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    /**
     * 获取运动天气
     */
    fun getWeather() {
        // Uses the stored current-location string. If it is null or empty, the method returns
        // without a request, and liveDataSportyWeather keeps whatever value it had.
        val str = SpUtils.getString("LOCATION_CURR", "")

        if (str.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWeather(str)
                .catch<CommonWeatherBean?> { GetWeatherErrorHandler()(this, it) }
                .collect(WeatherFlowCollector(this@HomeNewMainFragmentVMV2))
        }
    }


    fun getWalk(){
        viewModelScope.launch(Dispatchers.IO) {
            // When no user id is stored, "-1" is sent. The !! throws a NullPointerException inside
            // the coroutine if SpUtils still returns null.
            mRepo.getWalk(SpUtils.getString("USER_ID","-1")!!)
                .catch { GetWalkErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(WalkFlowCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    /**
     * The default is read at call time. For example, getNoticePage(2) followed by getNoticePage()
     * sends newType 2 both times.
     */
    fun getNoticePage(newType : Int = this.newType) {
        this.newType = newType
        // Unlike the other queries, this map carries Int values, so the repository receives
        // numbers rather than strings.
        val  map = mutableMapOf<String,Int>()
        map["newType"] = newType
        map["pageNum"] = 1
        // Asks for the first two notices of the type.
        map["pageSize"] = 2

        viewModelScope.launch(Dispatchers.IO){
            mRepo.getNoticePage(map)
                    .catch { NoticePageErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                    .collect(NoticePageCollector(this@HomeNewMainFragmentVMV2))
        }

    }

    fun getTodayNoticePage(){
        // Today's notices come through the banner endpoint rather than getNoticePage, so they
        // reach NewBannerCollector with this area code.
        getNewBannerV2("mainPage_area_today")
    }

    fun getHomeCourseColumn(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getHomeCourseColumn()
                    .catch(CourseColumnErrorHandler(this@HomeNewMainFragmentVMV2))
                    .collect(CourseColumnCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    fun getHomeNoticeType(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getHomeNoticeType()
                    .catch { HomeNoticeTypeErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                    .collect(HomeNoticeTypeCollector(this@HomeNewMainFragmentVMV2))
        }
    }

   fun upLoadLocation(map : Map<String,String>){
        viewModelScope.launch(Dispatchers.IO){
            // The caller's map is sent unchanged. The explicit String? type argument sets the
            // element type the catch block works with.
            mRepo.upLoadLocation(map)
                    .catch<String?> { UpLoadLocationErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                    .collect(UpLoadLocationFlowCollector(this@HomeNewMainFragmentVMV2))
        }

    }


    // 获取用户信息
    fun getHomeUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHomeUserInfo()
                .catch { HomeUserInfoErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(HomeUserInfoCollector(this@HomeNewMainFragmentVMV2))
        }

        // Runs right after launch returns, before the request completes. Among the fetch methods
        // shown, only this one calls addRequestCount.
        addRequestCount()
    }

    fun getHomeCity(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getHomeCity()
                    .catch(HomeCityErrorHandler(this@HomeNewMainFragmentVMV2))
                    .collect(HomeCityCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    fun fenewi() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.fenwei()
                .catch(FenweiErrorHandler(this@HomeNewMainFragmentVMV2))
                .collect(FenweiCollector(this@HomeNewMainFragmentVMV2))
        }

    }

    fun fenewiDongtai2(url : String, bean: HomeBannerBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.fenweiDongtai2(url)
                .catch(FenweiDongtai2ErrorHandler(this@HomeNewMainFragmentVMV2))
                .collect(FenweiDongtai2Collector(this@HomeNewMainFragmentVMV2, bean))
        }

    }

    fun msgNums(){
        viewModelScope.launch(Dispatchers.IO) {
            // This is a separate request from getMessageNum, with its own repository call, handler
            // and collector.
            mRepo.msgNums()
                .catch { MsgNumsErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(MsgNumsFlowCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    fun getMessageNum(){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getMessageNum()
                .catch { MessageNumErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(MessageNumCollector(this@HomeNewMainFragmentVMV2))
        }
    }

    /**
     * Sign-in is followed by a score refresh, whether it succeeds or fails.
     */
    fun getSignIn(){
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getSignIn()
                .catch { SignInErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(SignInCollector(this@HomeNewMainFragmentVMV2))
        }
    }


    /**
     * Errors are reported only, so liveDataScore keeps its previous value when the request fails.
     */
    fun getScore(){
        viewModelScope.launch(Dispatchers.IO) {
            // The explicit HomeScoreBean? type argument fixes the element type that the catch
            // block and ScoreCollector work with.
            mRepo.getScore()
                .catch<HomeScoreBean?> { ScoreErrorHandler(this@HomeNewMainFragmentVMV2)(this, it) }
                .collect(ScoreCollector(this@HomeNewMainFragmentVMV2))
        }
    }
}
