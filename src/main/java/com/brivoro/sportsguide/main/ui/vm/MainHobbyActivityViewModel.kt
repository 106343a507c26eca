/*
 * Holds the state of a setup screen where the user picks hobbies, venues and a sports-basics
 * level, then submits them with height and weight. Hobby and venue lists load from the repository
 * on IO coroutines and are published with postValue. The selection methods flip isCheck on the
 * loaded beans in place. setUserInfo needs both id strings to be non-null and posts a navigation
 * event each time the repository flow emits.
 */
package com.brivoro.sportsguide.main.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.Event
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.main.bean.HobbyBean
import com.brivoro.sportsguide.main.bean.SportsBasicsBean
import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MainHobbyActivityViewModel @Inject constructor(
    private val mRepository: MainModuleRepo
) : BaseViewModel() {

    // 数据状态
    val liveDataStates = MutableLiveData<Int>()

    //livedata of event
    private val _navigateToDetails = MutableLiveData<Event<String>>()
    val navigateToDetails: LiveData<Event<String>>
        get() = _navigateToDetails

    // 用户选择的运动爱好id
    var selectHobbyIds: String? = null
    // 用户选择的经常去的运动场馆id
    var selectSportsVenueIds: String? = null
    // 用户选择的运动基础在SportsBasicsList中的位置
    var selectSportsBasicsPosition: Int = 0

    // 爱好项目数据
    val listHobby = MutableLiveData<List<HobbyBean>>()
    // 运动基础数据
    val listSportsBasics = arrayListOf<SportsBasicsBean>()
    // 运动场馆数据
    val listSportsVenue = MutableLiveData<List<HobbyBean>>()

    /**
     * 获取爱好列表数据
     */
    fun getHobbyListData() {
        // Errors go to parseThrowable instead of the list, so a failed load leaves listHobby
        // unchanged; postValue is needed because collection runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The same repository call feeds both lists; 0 here and 1 in getSportsVenueListData
            // choose which one.
            mRepository.getHobbyAndVenueListData(0)
                .catch { e -> parseThrowable(e) }
                .collect { value -> listHobby.postValue(value) }
        }
    }

    /**
     * 获取运动场馆列表数据
     */
    fun getSportsVenueListData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.getHobbyAndVenueListData(1)
                .catch { e -> parseThrowable(e) }
                .collect { value -> listSportsVenue.postValue(value) }
        }
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(userHeight: Float, userWeight: Float) {
        LogUtil.d("setUserInfo selectHobbyIds $selectHobbyIds")
        LogUtil.d("setUserInfo selectSportsVenueIds $selectSportsVenueIds")
        LogUtil.d("setUserInfo selectSportsBasicsPosition $selectSportsBasicsPosition")
        LogUtil.d("userHeight $userHeight userWeight=$userWeight")
        viewModelScope.launch(Dispatchers.IO) {
            // The !! operators make this coroutine throw if either id string is still null, so
            // both must be assigned before this call.
            mRepository.setUserInformation(
                userHeight, userWeight, selectSportsVenueIds!!, selectHobbyIds!!, selectSportsBasicsPosition
            )
                .catch { e -> parseThrowable(e) }
                .collect {
                    _navigateToDetails.postValue(Event("SetUserInfoSuccess"))
                }
        }
    }


    /**
     * 爱好列表选择
     */
    fun selectListHobby(position: Int) {
        // The toggle mutates the bean without setting a new value, so listHobby observers are not
        // notified; a null value (before loading) makes this a no-op.
        listHobby.value?.let { it[position].isCheck = !it[position].isCheck }
    }

    /**
     * 场馆列表选择
     */
    fun selectListSportsVenue(position: Int) {
        listSportsVenue.value?.let { it[position].isCheck = !it[position].isCheck }
    }

    /**
     * 运动基础列表选择
     */
    fun selectListSportsBasics(position: Int) {
        // Single choice: tapping the checked item does nothing; otherwise, e.g. tapping 2 while 0
        // is checked clears 0, stores 2 and checks 2.
        if (listSportsBasics[position].isCheck) return
        listSportsBasics.forEach { it.isCheck = false }
        selectSportsBasicsPosition = position
        listSportsBasics[position].isCheck = true
    }

    /**
     * 初始化运动基础列表数据
     */
    fun initSportsBasicsList() {
        // Rebuilding discards any earlier choice; index 0 starts checked to match the position
        // reset to 0.
        listSportsBasics.clear()
        selectSportsBasicsPosition = 0
        listSportsBasics.add(
            SportsBasicsBean(
                "零基础",
                "很少运动，需要从入门开始，适应运动的节奏",
                true
            )
        )
        listSportsBasics.add(
            SportsBasicsBean(
                "有经验",
                "有运动习惯，具备一定的运动基础",
                false
            )
        )
        listSportsBasics.add(
            SportsBasicsBean(
                "经验丰富",
                "有规律的运动习惯，运动能力突出",
                false
            )
        )
    }
}
