/*
 * ViewModel for the help and feedback screen. It loads feedback types from MyModuleRepo, fetches a
 * Tencent OSS token and submits feedback, reporting each result through LiveData. Every request
 * runs in viewModelScope on Dispatchers.IO, so LiveData is updated with postValue. listImage
 * starts with one empty LocalMedia entry.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.MyFeedBackTypeBean
import com.brivoro.sportsguide.my.bean.MyRequestFeedBackBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyHelpAndFeedBackActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {

    // 用来在界面上显示的反馈类型文字数据
    var listFeedBackType = mutableListOf<String>()
    // 用来存放反馈类型的具体数据
    val listType = mutableListOf<MyFeedBackTypeBean>()

    // 当前选中的反馈类型
    var selectTypePosition = -1

    // 反馈结果返回
    val liveDataFeedBackStatus = MutableLiveData<Boolean>()

    //图片/视频集合
    val listImage: MutableList<LocalMedia> = mutableListOf(LocalMedia())
    // 待上传的媒体列表 以备发布用
    val listSelectUploadMedia = mutableListOf<LocalMedia?>()

    // OSS上传成功后的返回地址
    var prepareListImageUrl = mutableListOf<String>()


    // OSS上传腾讯云视频的Token
    val liveDataOssBean = MutableLiveData<TencentOssBean?>()

    /**
     * 获取OSS上传腾讯云视频token
     */
    fun getTencentOssToken() {
        // This runs off the main thread, which is why the token is delivered with postValue rather
        // than setValue.
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            mRepo.getTencentOssToken()
                .catch {
                    // On failure the error goes only to parseThrowable, and liveDataOssBean is
                    // never posted, so observers receive nothing.
                    parseThrowable(it)
                }
                .collect { bean ->
                    liveDataOssBean.postValue(bean)
                }
        }
    }


    /**
     * 获取意见反馈类型
     */
    fun getHelpType() {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // addRequestCount is called on both the catch path and the collect path, so the count
            // advances whether the request fails or succeeds.
            mRepo.getHelpType()
                .catch { addRequestCount() }
                .collect { data ->
                    parseData(data)
                    // 不能漏
                    addRequestCount()
                }
        }
    }

    /**
     * listType and listFeedBackType are kept index-aligned. For example, types A and B give
     * listType [A, B] and listFeedBackType [A.typeName, B.typeName], so index i in the text list
     * names listType[i].
     */
    private fun parseData(data: List<MyFeedBackTypeBean>) {
        // Clearing both lists first means a repeat call replaces the old types instead of
        // appending duplicates.
        listType.clear()
        listType.addAll(data)
        listFeedBackType.clear()
        data.forEach {
            listFeedBackType.add(it.typeName)
        }
    }

    /**
     * 反馈
     */
    fun addHelpType(requestFeedBack: MyRequestFeedBackBean) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Errors are parsed and posted as false, so liveDataFeedBackStatus reports both
            // success and failure.
            mRepo.addHelpType(requestFeedBack)
                .catch {
                    parseThrowable(it)
                    liveDataFeedBackStatus.postValue(false)
                }
                .collect { data ->
                    liveDataFeedBackStatus.postValue(true)
                }
        }
    }
}
