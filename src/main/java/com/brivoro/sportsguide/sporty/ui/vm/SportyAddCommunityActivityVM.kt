/*
 * Holds the state of a screen that builds a community post: picked media, uploaded image URLs,
 * chosen topics, location and video details, which the screen fills in before it submits. Each
 * request method starts a coroutine on the IO dispatcher, collects a flow from the repository and
 * posts the results to LiveData. Failures go to parseThrowable from the base class. Hot topics are
 * kept in a plain list rather than in LiveData, so no observer is told when they arrive.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyRequestAddCommunityBean
import com.brivoro.sportsguide.sporty.bean.SportyTopicBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * @desc 动态添加模块
 */
class SportyAddCommunityActivityVM @Inject constructor(private val mRepo: SportyModuleRepo) : BaseViewModel() {


    // 图片资源，初始包含一个占位项
    val listImage = mutableListOf(LocalMedia())

    // 真实选择上传的内容，不包括占位图
    val listSelectUploadMedia: MutableList<LocalMedia> = ArrayList()

    // 上传图片 通过观察者回调的 OssBean
    val liveDataOssBean = MutableLiveData<TencentOssBean>()

    // 上传后准备提交给接口的图片地址
    var prepareListImageUrl: MutableList<String> = ArrayList()

    // 图片是否添加OSS
    var isUpLoadImage = true

    // 话题列表（非热门）
    val liveDataListTopicBean = MutableLiveData<List<SportyTopicBean.Record>>()

    // 热门话题数据
    val listHotTopicData = mutableListOf<SportyTopicBean.Record>()

    // 选择的标签
    var listSelectTip: MutableList<SportyTopicBean.Record> = ArrayList()

    // 位置名称
    var address = ""

    // 经纬度
    var latLng: LatLng? = null

    // 高德地图定位
    var aMapLocation: AMapLocation? = null

    // 创建动态结果
    val liveDataAddEvent = MutableLiveData<Boolean>()

    // 腾讯云签名
    val liveDataTencentSign = MutableLiveData<String>()

    // 腾讯云签名
    var tencentSign: String? = null

    // 视频时长
    var videoDuration: Long = 0L

    // 视频缩略图本地路径
    var videoThumbnailPath = ""

    // 视频缩略图网络路径
    var videoThumbnailNetUrl = ""

    /**
     * 获取腾讯云 Token
     */
    fun getTencentOssToken() {
        // The flow is collected on an IO thread, so results must use postValue rather than
        // setValue to reach observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTencentOssToken()
                .catch { parseThrowable(it) }
                .collect {
                    liveDataOssBean.postValue(it)
                }
        }
    }

    /**
     * 获取腾讯云签名
     */
    fun getTencentSign() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTencentSign()
                .catch { e ->

                    parseThrowable(e)
                }
                .collect {
                    // The signature is kept in a field as well as posted, so code can read the
                    // latest value without observing the LiveData.
                    tencentSign = it
                    liveDataTencentSign.postValue(it)
                }
        }
    }


    /**
     * 获取话题列表，type 为 0 时为热门话题
     */
    fun getTopicList(content: String, pageNum: Int, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTopicList(content, pageNum, type)
                .catch { parseThrowable(it) }
                .collect {
                    if (type == 0) {
                        // Clearing first makes a repeat call replace the list instead of
                        // appending: two calls that each return 10 records leave 10, not 20.
                        listHotTopicData.clear()
                        listHotTopicData.addAll(it.records)
                    } else {
                        // Topics of any type other than 0 go to observers instead of being stored.
                        liveDataListTopicBean.postValue(it.records)
                    }
                }
        }
    }


    /**
     * 创建话题
     */
    fun createTopic(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.createTopic(content)
                .catch { parseThrowable(it) }
                .collect {
                    LogUtil.d("createTopic $it")
                    // After creation, page 1 of type-1 topics is loaded again with the new topic
                    // text as the content. The result reaches the screen through
                    // liveDataListTopicBean.
                    getTopicList(content, 1, 1)
                }
        }
    }


    /**
     * 创建动态
     */
    fun createCommunity(bean: SportyRequestAddCommunityBean) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.createCommunity(bean)
                .catch {
                    // On failure false is posted as well as the error being parsed, so the screen
                    // learns that submission failed. A success posts true.
                    parseThrowable(it)
                    // 通知结果
                    liveDataAddEvent.postValue(false)
                }
                .collect {
                    LogUtil.d("createCommunity success")
                    // 通知结果
                    liveDataAddEvent.postValue(true)
                }
        }
    }


}
