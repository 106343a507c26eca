/*
 * Holds the state for a screen that edits hobby and sports-venue preferences and a sports-basics
 * level. Hobby and venue lists come from the repository on an IO coroutine and are posted to
 * LiveData, while the three sports-basics entries are built locally. Selection methods change the
 * beans in place and post nothing, so observers are not told of toggles.
 */
package com.brivoro.sportsguide.my.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.common.bean.CommonUserCenterBean
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.my.bean.HobbyBean
import com.brivoro.sportsguide.my.bean.SportsBasicsBean
import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyUpdateHobbyActivityVM @Inject constructor(
    private val mRepo: MyModuleRepo
) : BaseViewModel() {
    /**
     * 初始化类型
     */
    var initType: Int = 0

    /**
     * 选择的偏好id
     */
    var selectHobbyIds: String? = null

    /**
     * 选择的运动场地id
     */
    var selectSportsVenueIds: String? = null

    /**
     * 个人中心的bean
     */
    var userCenterBean: CommonUserCenterBean? = null

    /**
     * 运动基础分类列表
     */
    val listSportsBasics: ArrayList<SportsBasicsBean> = ArrayList()

    /**
     * 选择的运动基础
     */
    var selectSportsBasicsPosition: Int = 0

    /**
     * 我的偏好列表
     */
    val listHobby = MutableLiveData<List<HobbyBean>>()

    /**
     * 运动场地列表
     */
    val listSportsVenue = MutableLiveData<List<HobbyBean>>()

    fun getHobbyListData() {
        // postValue is used because this coroutine runs off the main thread, where setValue would
        // throw.
        viewModelScope.launch(Dispatchers.IO) {
            // Type 0 asks for hobbies; getSportsVenueListData passes 1 to the same repository call
            // for venues.
            mRepo.getHobbyAndVenueListData(0)// type 0
                .catch {// 拦截错误，交给 parseThrowable 处理
                    parseThrowable(it)
                }
                .collect {
                    listHobby.postValue(it)
                }
        }
    }

    fun getSportsVenueListData() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getHobbyAndVenueListData(1)// type 1
                .catch {// 拦截错误，交给 parseThrowable 处理
                    parseThrowable(it)
                }
                .collect {
                    listSportsVenue.postValue(it)
                }
        }
    }

    fun selectListSportsBasics(position: Int) {
        // Tapping the current item changes nothing, and a position outside the list throws
        // IndexOutOfBoundsException.
        if (listSportsBasics[position].isCheck) return// 已选中直接 return
        // Clearing every flag first keeps exactly one entry checked.
        listSportsBasics.forEach {// 先全部设置未选中
            it.isCheck = false
        }
        selectSportsBasicsPosition = position// 记录选择的位置
        listSportsBasics[position].isCheck = true// 设置为选中
    }

    fun initSportsBasicsList() {
        // Clearing first means repeated calls still leave three entries rather than duplicates.
        listSportsBasics.clear()
        listSportsBasics.add(
            SportsBasicsBean(
                "零基础",
                "很少运动，需要从入门开始，适应运动的节奏",
                false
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

    fun selectListSportsVenue(position: Int) {
        // Before the first load the value is null and the tap is ignored.
        val list = listSportsVenue.value
        if (list != null) {
            list[position].apply {
                // Hobbies and venues allow several selections, so tapping index 2 twice leaves it
                // unchecked.
                isCheck = !isCheck
            }
        }
    }

    fun selectListHobby(position: Int) {
        val list = listHobby.value
        if (list != null) {
            list[position].apply {
                isCheck = !isCheck
            }
        }
    }
}
