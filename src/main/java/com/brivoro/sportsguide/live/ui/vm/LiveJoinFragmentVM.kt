/*
 * Joins a live room by room number alone: joinLiveByRoomId asks the repository on the IO
 * dispatcher and posts each result to liveDataLiveJoinLiveResult for the observing page, while
 * failures go to the inherited parseThrowable and post nothing.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.live.bean.LiveJoinLiveResultBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 加入直播页 ViewModel (我的)
 */
class LiveJoinFragmentVM @Inject constructor(private val mRepo: LiveModuleRepo) :
    BaseLiveInitLiveVM() {

    override fun getRepo() = mRepo

    // 加入直播成功信息
    val liveDataLiveJoinLiveResult = MutableLiveData<LiveJoinLiveResultBean>()

    /**
     * 加入直播（以“输入房间号”的形式）
     * @param roomId String
     * @param userName String 用户是谁
     */
    fun joinLiveByRoomId(roomId: String, userName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.joinLiveByRoomId(roomId,userName)
                .catch { parseThrowable(it) }
                .collect {
                    // postValue is used because collection runs off the main thread, and values
                    // posted in quick succession may collapse into the last one.
                    liveDataLiveJoinLiveResult.postValue(it)
                }
        }
    }

}
