/*
 * Ends any sport of the given type that is still running. checkSport asks the repository for an
 * ongoing record, and a non-empty sportId is passed to endSport. endSport clears the timing cache
 * keys and sends the current time as the end time. Once the send succeeds, it removes that sport's
 * own cache entries. Both requests run on the IO dispatcher in viewModelScope, and errors go to
 * parseThrowable.
 */
package com.brivoro.sportsguide.sporty.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralaro.androidbaseframemvvm.base.utils.DateUtils
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.ui.vm.BaseViewModel
import com.bralaro.androidbaseframemvvm.common.util.KeepLiveUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.bean.SportyRequestSendSportyBean
import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 *
 * 准备运动页面ViewModel
 * 1.查询是否有进行中的运动
 * 2.结束正在进行中的运动
 */
class SportyReadToRunActivityVM @Inject constructor(private val mRepo: SportyModuleRepo) :
    BaseViewModel() {

    val liveDataHasRunOrWork: MutableLiveData<String> = MutableLiveData()
    var isChangeIndoor = false

    // 查询是否有进行中的运动，有则结束
    fun checkSport(type: String) {
        val body = hashMapOf<String, String>()
        body["sportType"] = type
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.checkSport(body)
                .catch { parseThrowable(it) }
                .collect {
                    // sportId为空则表示没有进行中的运动
                    if (!it.sportId.isNullOrEmpty()) {
                        // Only a non-empty id gets here, so the !! cannot throw. endSport starts
                        // its own coroutine rather than being awaited.
                        endSport(it.sportId!!)
                    }
                }
        }
    }

    // 结束正在进行中的运动
    fun endSport(sportyId: String) {
        // These two keys are cleared at once on the caller's thread, before the request is sent,
        // so they are gone even if ending fails.
        SpUtils.remove("TIME_CACHE")
        SpUtils.remove("TIME_CACHE_COUNT")
        // endTime is the device's current time, formatted to the second.
        val body = SportyRequestSendSportyBean(
            id = sportyId,
            endTime = DateUtils.getDateFormatString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sendSport(body)
                .catch { parseThrowable(it) }
                .collect {
                    LogUtil.d("endSport  正在进行中的运动已结束！sportyId=$sportyId ")
                    // 删除用户的本地指定的运动的缓存
                    SpUtils.remove(sportyId)
                    // The per-sport entries are removed only after the end request emits a result.
                    // On failure, parseThrowable runs and these entries stay.
                    SpUtils.remove(KeepLiveUtils.getSportyTempKey(sportyId))
                    // The default "没有" is printed when the key is no longer stored.
                    LogUtil.d("endSport  delSpUtil= ${SpUtils.getString(sportyId, "没有")}")
                }
        }
    }

}
