/*
 * Holds the state of an event-creation form and fetches its data: a cloud-storage upload token, a
 * province, city and district cascade for the area pickers, and the final create request. Each
 * fetch runs a repository flow on the IO dispatcher, sends failures to parseThrowable, and
 * delivers results into plain lists read by the pickers or into LiveData posted for the view.
 * Loading provinces selects index 0, which loads that province's cities and selects index 0, which
 * loads districts. So getProvince must finish before selectProvince or selectCity can index into
 * their lists.
 */
package com.brivoro.sportsguide.integral.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.oss.TencentOssUtil
import com.brivoro.sportsguide.integral.bean.IntegralAreaBean
import com.brivoro.sportsguide.integral.bean.IntegralCityBean
import com.brivoro.sportsguide.integral.bean.IntegralProvinceBean
import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Every network call goes through the injected mRepo; the view model only stores results and posts
 * outcomes.
 */
class IntegralCreateAnEventActivityVM @Inject constructor(private val mRepo: IntegralModuleRepo) :
    BaseViewModel() {

    var imageActivityUrl: String? = null
    var imageActivityLocalMedia: LocalMedia? = null
    var ossBean: TencentOssBean? = null
    var ossUtil: TencentOssUtil? = null

    // 用来标记当前操作了哪个图片的上传 ADD_ACTIVITY_ICON 活动主图
    var addImageType: String = "ADD_ACTIVITY_ICON"

    var maxSize = 1

    /**
     * Index 0 of listActivityType is the placeholder "请选择", so the default position points at no
     * real type; selectReportTypePosition works the same way with listReportType.
     */
    var selectActivityTypePosition: Int = 0
    var selectReportTypePosition: Int = 0
    /**
     * -1 means nothing chosen yet; the first non-empty province load sets it to 0 through
     * selectProvince.
     */
    var selectProvincePosition: Int = -1
    var selectCityPosition: Int = -1
    var selectAreaPosition: Int = -1

    // 选择图片的集合
    val listImage: MutableList<LocalMedia> = mutableListOf(LocalMedia())

    var listImagePath: MutableList<LocalMedia> = mutableListOf()
    var listImageUrl: MutableList<String?> = mutableListOf()

    // 省市区的集合
    val listProvince: MutableList<IntegralProvinceBean> = mutableListOf()
    val listCity: MutableList<IntegralCityBean> = mutableListOf()
    /**
     * Receives a copy of each district list, so observers keep their own list while listArea is
     * cleared and refilled on the next city change.
     */
    var listLiveDataArea: MutableLiveData<MutableList<IntegralAreaBean>> = MutableLiveData()
    val listArea: MutableList<IntegralAreaBean> = mutableListOf()

    /**
     * Each name list runs parallel to its bean list: the name at index i belongs to the bean at
     * index i of the same load.
     */
    val listProvinceStr: MutableList<String> = mutableListOf()
    val listCityStr: MutableList<String> = mutableListOf()
    val listAreaStr: MutableList<String> = mutableListOf()

    // 活动类型
    val listActivityType: MutableList<String> = mutableListOf("请选择", "线上赛", "线下赛")

    val listReportType: MutableList<String> = mutableListOf("请选择", "是", "否")

    val liveDataOssBean: MutableLiveData<TencentOssBean> = MutableLiveData()

    val liveDataCreate: MutableLiveData<Boolean> = MutableLiveData()

    // 时间选择器和单项选择器
    var timePickerView: TimePickerView? = null

    var optionPickerView: OptionsPickerView<String>? = null

    /**
     * 获取腾讯云的上传 token
     */
    fun getTencentOssToken() {
        // The coroutine runs off the main thread, which is why results use postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTencentOssToken()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    liveDataOssBean.postValue(it)
                    // Kept as well as posted, so later upload code can read the token without
                    // observing liveDataOssBean.
                    ossBean = it
                }
        }
    }

    /**
     * 获取省份
     */
    fun getProvince() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getProvince()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    listProvince.clear()
                    listProvince.addAll(it)
                    // An empty result stops here after the bean list was cleared, so no city or
                    // district load starts.
                    if (listProvince.size == 0) {
                        return@collect
                    }
                    listProvinceStr.clear()
                    it.forEach {
                        listProvinceStr.add(it.provinceName)
                    }
                    // 默认选中第一个
                    selectProvince(0)
                }
        }
    }

    /**
     * 在 View 上选择省份
     */
    fun selectProvince(position: Int) {
        // Recorded before the fetch; position must lie within listProvince, for example 2 fetches
        // the cities of the third loaded province.
        selectProvincePosition = position
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getCity(listProvince[position].provinceCode)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    listCity.clear()
                    listCity.addAll(it)
                    // An empty city list ends the cascade without touching the district lists.
                    if (listCity.size == 0) {
                        return@collect
                    }
                    listCityStr.clear()
                    it.forEach {
                        // After the names are filled, selectCity(0) loads the districts of the
                        // first city.
                        listCityStr.add(it.cityName)
                    }
                    // 默认选中第一个
                    selectCity(0)
                }
        }
    }

    /**
     * 在 View 上选择城市
     */
    fun selectCity(position: Int) {
        // The position is stored even when the guard below returns early for an empty city list.
        selectCityPosition = position
        if (listCity.size == 0) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // 查询区县信息
            mRepo.getArea(listCity[position].cityCode)
                .catch {
                    parseThrowable(it)
                }
                .collect { list ->
                    listArea.clear()
                    listArea.addAll(list)
                    listAreaStr.clear()
                    list.forEach {
                        listAreaStr.add(it.areaName)
                    }
                    // Districts end the cascade, so this is the only step that notifies the view
                    // through LiveData.
                    listLiveDataArea.postValue(list.toMutableList())
                }
        }
    }

    /**
     * 创建活动
     */
    fun createActivity(
        activityPicUrl: String,
        applyEndTime: String,
        applyStartTime: String,
        initStock: Int,
        matchEndTime: String,
        matchStartTime: String,
        matchIntroduceUrl: String,
        matchName: String,
        minStock: Int,
        mobile: String,
        sportsItem: String,
        type: Int,
        reportStatus: Int,
        areaId: Int? = null,
        cityId: Int? = null,
        provinceId: Int? = null,
        name: String? = null,
        reportImg: String? = null,
        address: String? = null,
        addressDetail: String? = null,
        remark: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments pass by position in the repository's order, which places
            // matchIntroduceUrl, matchName and matchStartTime after matchEndTime, unlike this
            // method's own parameter order.
            mRepo.createActivity(
                activityPicUrl,
                applyEndTime,
                applyStartTime,
                initStock,
                matchEndTime,
                matchIntroduceUrl,
                matchName,
                matchStartTime,
                minStock,
                mobile,
                sportsItem,
                type,
                reportStatus,
                areaId,
                cityId,
                provinceId,
                name,
                reportImg,
                address,
                addressDetail,
                remark
            )
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // Any emitted value counts as success; failures only reach parseThrowable, so
                    // false is never posted here.
                    liveDataCreate.postValue(true)
                }
        }
    }

}
