/*
 * Loads home screen data from a repository on the IO dispatcher and publishes each result through
 * LiveData with postValue, since collection runs off the main thread. Loading the columns marks
 * the first one selected and chains a course list request for it. addRequestCount runs on each
 * emission and on each failure, after parseThrowable. The two lists are public and are cleared and
 * refilled before their flag is posted, so observers should read them after the flag arrives.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.brivoro.sportsguide.sporty.bean.FenweiText
import com.brivoro.sportsguide.sporty.bean.HomeCourseTypeBean
import com.brivoro.sportsguide.sporty.bean.HomeNewCourseBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportyFragmentV2VM @Inject constructor(
    private val mRepo: SportyModuleRepo,
) : BaseViewModel(){
    /**
     * Refilled on each column load, and its first entry is then marked selected.
     */
    val listCourseType = mutableListOf<HomeCourseTypeBean>()
    val liveDataIsLoadCourseType = MutableLiveData<Boolean>()
    val liveDataFenweiText = MutableLiveData<FenweiText>()
    val liveDataCourseLoad = MutableLiveData<Boolean>()
    /**
     * Set before the request starts, so it names the column last asked for, which may not match
     * listCourseBean while a request is pending.
     */
    var columnId: String = ""

    val listCourseBean = mutableListOf<HomeNewCourseBean>()

    val liveRefresh = MutableLiveData<Boolean>()
    val liveDataWalk = MutableLiveData<Int>()

    fun getHomeCourseColumn(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getHomeCourseColumn()
                .catch { parseThrowable(it); addRequestCount() }
                .collect {
                    addRequestCount()
                    listCourseType.clear()
                    listCourseType.addAll(it)
                    // With no columns, nothing is selected and no course request is made, yet the
                    // load flag is still posted.
                    if (listCourseType.size > 0){
                        listCourseType[0].isSelect = true
                        getHomeCourse(listCourseType[0].id)
                    }
                    liveDataIsLoadCourseType.postValue(true)
                }
        }
    }

    fun fenwei(){
        viewModelScope.launch(Dispatchers.IO){
            mRepo.fenwei()
                .catch { parseThrowable(it); addRequestCount() }
                .collect {
                    addRequestCount()

                    liveDataFenweiText.postValue(it)
                }
        }
    }

    fun getHomeCourse(columnId: String){
        val map = mutableMapOf<String, String>()
        this.columnId = columnId

        // Only the first page of three records is fetched, so columnId "5" sends pageNum=1,
        // pageSize=3, columnId=5.
        map["pageNum"] = "1"
        map["pageSize"] = "3"
        map["columnId"] = columnId
        viewModelScope.launch(Dispatchers.IO){
            mRepo.getHomeCourselist(map)
                .catch { parseThrowable(it); addRequestCount() }
                .collect {
                    addRequestCount()

                    listCourseBean.clear()
                    listCourseBean.addAll(it.records)

                    liveDataCourseLoad.postValue(true)
                }
        }
    }

    fun refresh(){
        viewModelScope.launch(Dispatchers.IO){
            // Only waits one second before posting the flag and loads nothing itself.
            delay(1000)

            liveRefresh.postValue(true)
        }
    }

    fun getWalk(){
        viewModelScope.launch(Dispatchers.IO){
            // The user id is read under "USER_ID", with "-1" as the fallback.
            mRepo.getWalk(SpUtils.getString("USER_ID", "-1")!!)
                .catch { parseThrowable(it); addRequestCount() }
                .collect {
                    addRequestCount()

                    liveDataWalk.postValue(it)
                }
        }
    }
}
