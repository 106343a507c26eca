/*
 * Backs a profile-editing screen by calling MyModuleRepo on the IO dispatcher and handing results
 * to LiveData. An OSS token request posts to liveDataOssBean. A profile update triggers a fresh
 * user-centre fetch for each value it emits, and that fetch posts to liveDataMyUserCenter and
 * caches the result in userCenterBean. Errors from every flow go to parseThrowable, so observers
 * see only successful values.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.bean.TencentOssBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.HobbyBean
import com.brivoro.sportsguide.my.bean.SportsBasicsBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 修改个人信息ViewModel
 */
class MyUpdateUserInfoActivityVM @Inject constructor(private val mRepo: MyModuleRepo) :
    BaseViewModel() {

    // 获取用户信息内容
    var userCenterBean: CommonUserCenterBean? = null

    // 获取腾讯云oss信息
    val liveDataOssBean: MutableLiveData<TencentOssBean> = MutableLiveData()

    // 更新头像接口地址
    var accessUrl: String? = null

    val liveDataMyUserCenter: MutableLiveData<CommonUserCenterBean?> = MutableLiveData() // 返回用户信息内容


    val liveDataStates: MutableLiveData<Int> = MutableLiveData() // 状态编码

    var selectHobbyIds: String? = null

    var selectSportsVenueIds: String? = null

    /**
     * Stays 0 until the screen assigns it.
     */
    var selectSportsBasicsPosition = 0

    val listHobby: MutableLiveData<MutableList<HobbyBean>> = MutableLiveData()


    private val listSportsBasics: ArrayList<SportsBasicsBean> = arrayListOf()

    val listSportsVenue: MutableLiveData<MutableList<HobbyBean>?> = MutableLiveData()

    /**
     * 获取腾讯云oss信息
     */
    fun getTencentOssToken() {
        // Work runs off the main thread, so results reach LiveData through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getTencentOssToken()
                .catch {
                    parseThrowable(it)
                }.collect {
                    liveDataOssBean.postValue(it)
                }
        }
    }


    /**
     * 修改个人信息
     */
    fun setUserInformation(
        userHeight: Float? = null,
        userWeight: Float? = null,
        selectSportsVenueIds: String? = null,
        selectHobbyIds: String? = null,
        selectSportsBasicsPosition: Int? = null,
        nickName: String? = null,
        headImg: String? = null,
        sex: Int? = null
    ) {
        // The parameters shadow the same-named properties, so the stored selectHobbyIds,
        // selectSportsVenueIds and selectSportsBasicsPosition are neither read nor updated here.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.setUserInformation(
                userHeight, userWeight, selectSportsVenueIds, selectHobbyIds,
                selectSportsBasicsPosition, nickName, headImg, sex
            ).catch {
                parseThrowable(it)
            }.collect {
                // The refresh starts its own coroutine, so a failure there is handled apart from
                // the update's catch.
                getUserCenter()
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getUserCenter()
                .catch {
                    parseThrowable(it)
                }.collect {
                    liveDataMyUserCenter.postValue(it)
                    // The field is assigned directly on the IO thread, while the LiveData value
                    // reaches observers later on the main thread.
                    userCenterBean = it
                }
        }
    }
}
