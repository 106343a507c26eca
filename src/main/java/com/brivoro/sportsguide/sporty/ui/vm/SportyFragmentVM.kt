/*
 * Loads data for a sports screen from SportyModuleRepo on the IO dispatcher and publishes each
 * result through LiveData with postValue, because collection runs off the main thread. It also
 * holds the two tab fragments with their tags in matching order, and keeps the last step count and
 * rank list in plain fields. checkSport asks the repo about a session of the given type and, when
 * an id comes back, chains into endSport, which sends an end time and then deletes that session's
 * locally saved keys.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyRankBean
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.bean.SportySumInfoBean
import com.brivoro.sportsguide.sporty.bean.SportyWeatherBean
import com.brivoro.sportsguide.sporty.databinding.SportyFragmentRunBinding
import com.brivoro.sportsguide.sporty.ui.fragment.BaseMapLoactionFragment
import com.brivoro.sportsguide.sporty.ui.fragment.SportyRunFragment
import com.brivoro.sportsguide.sporty.ui.fragment.SportyWalkFragment
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SportyFragmentVM @Inject constructor(private val mRepo: SportyModuleRepo) : BaseViewModel() {

    /**
     * Created once per view model; position i here pairs with the tag at position i in
     * listFragmentTag, so reordering one list needs the same change in the other.
     */
    val listFragment: List<BaseMapLoactionFragment<SportyFragmentRunBinding, SportyFragmentVM>> =
        listOf(
            SportyWalkFragment(),
            SportyRunFragment()
        )

    val listFragmentTag = listOf(
        "SportyWalkFragment",
        "SportyRunFragment"
    )

    var isChangeIndoor: Boolean = false
    /**
     * Holds the last step count collected by getWalk; stays 0 until the first emission arrives.
     */
    var userWalk: Int = 0


    val liveDataSportySumInfoBean = MutableLiveData<SportySumInfoBean?>()
    val liveDataSportyRankBean = MutableLiveData<MutableList<SportyRankBean>?>()
    val liveDataSportyWeather = MutableLiveData<SportyWeatherBean?>()
    /**
     * Mirrors the latest rank emission and is written from the IO coroutine, while observers
     * receive a separate copy through liveDataSportyRankBean.
     */
    val listRank: MutableList<SportyRankBean> = ArrayList()
    val liveDataWalk = MutableLiveData<Int>()
    /**
     * Kept private and handed out only through getLiveDataHasRunOrWork; nothing in this class
     * posts to it.
     */
    private val liveDataHasRunOrWork = MutableLiveData<String?>()


    fun getWalk() {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to "-1" when no user id is saved; the !! throws if getString returns
            // null.
            mRepo.getWalk(SpUtils.getString("USER_ID", "-1")!!)
                .catch {
                    parseThrowable(it)
                    // addRequestCount runs in both the failure and the success branch, so the step
                    // request is counted whichever way it ends.
                    addRequestCount()
                    return@catch
                }
                .collect {
                    addRequestCount()
                    userWalk = it
                    liveDataWalk.postValue(it)
                }
        }
    }

    fun getWeather() {
        val address =
            SpUtils.getString("LOCATION_CURR", "")
        // With no saved location no request is made and the previous weather value stays in place.
        if (address.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWeather(address)
                .catch {

                }
                .collect {
                    liveDataSportyWeather.postValue(it)
                }
        }
    }

    fun getSportyInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getSportyInfo()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    liveDataSportySumInfoBean.postValue(it)
                }
        }
    }

    fun getWalkSportInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getWalkSportInfo()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // Shares liveDataSportySumInfoBean with getSportyInfo, so when both run, the
                    // result collected last is what observers see.
                    liveDataSportySumInfoBean.postValue(it)
                }
        }
    }

    fun getRank(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getRank(map)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // Clear then addAll replaces the cached ranks rather than appending;
                    // toMutableList posts a new list so observers never hold listRank itself.
                    listRank.clear()
                    listRank.addAll(it)
                    liveDataSportyRankBean.postValue(it.toMutableList())
                }
        }
    }

    fun getJBZRank() {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getJBZRank()
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    listRank.clear()
                    listRank.addAll(it)
                    liveDataSportyRankBean.postValue(it.toMutableList())
                }
        }
    }

    fun getLiveDataHasRunOrWork(): MutableLiveData<String?> {
        return liveDataHasRunOrWork
    }

    fun checkSport(type: String) {
        val map: MutableMap<String, String> = HashMap()
        map["sportType"] = type
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.checkSport(map)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    // A null or empty sportId means the server reported no session to end, so
                    // nothing further happens.
                    val sportId = it.sportId
                    if (!sportId.isNullOrEmpty()) {
                        endSport(sportId)
                    }
                }
        }
    }

    //结束运动
    private fun endSport(sportyId: String) {
        // The timer caches are removed before the request is sent, so they are gone even if
        // sendSport fails.
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        val bean = SportyRequestSendSportyBean(
            id = sportyId,
            endTime = DateUtils.getDateFormatString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
        )
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sendSport(bean)
                .catch {
                    parseThrowable(it)
                }
                .collect {
                    LogUtil.d("endSport  正在进行中的运动已结束！sportyId=$sportyId ")
                    //清除本地缓存的运动数据
                    SpUtils.remove(sportyId)
                    // The session's data and its temp key are removed only after sendSport emits,
                    // so a failed end request leaves them stored.
                    val sportyTempKey: String = KeepLiveUtils.getSportyTempKey(sportyId)
                    SpUtils.remove(sportyTempKey)
                    // Reads the key back with the fallback "没有" just for the log; seeing the
                    // fallback confirms the entry was removed.
                    val delSpUtil: String? = SpUtils.getString(sportyId, "没有")
                    LogUtil.d("endSport  delSpUtil= $delSpUtil")
                }
        }
    }

}
