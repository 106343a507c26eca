/*
 * Joins a live room by room number plus password: the stored roomId and the typed password go to
 * the repository, and on success the returned string is kept in reportName before the inherited
 * getSdkToken is called.
 */
package com.brivoro.sportsguide.live.ui.vm

import androidx.lifecycle.viewModelScope
import com.brivoro.sportsguide.live.bean.JoinRoomBean
import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 加入房间输入房间号
 */
class LiveInputPwdRoomActivityVM @Inject constructor(private val mRepo: LiveModuleRepo) :
    BaseLiveInitLiveVM() {
    override fun getRepo() = mRepo


    // 房间号
    var roomId: String? = ""
    var reportName = ""
    // 已加入房间信息
    var joinRoomBean: JoinRoomBean? = null


    /**
     * 加入直播（以"输入房间号房间密码"的形式）
     */
    fun joinLiveCheckPwd(inputPwd: String) {
        val map = mutableMapOf<String, String>()
        // A null roomId skips the request silently, but the empty default still passes and is
        // sent.
        if (roomId != null) {
            map["roomId"] = roomId!!
            map["pwd"] = inputPwd
            viewModelScope.launch(Dispatchers.IO) {
                mRepo.joinLiveCheckPwd(map)
                    .catch { parseThrowable(it) }
                    .collect {
                        reportName = it
                        getSdkToken()
                    }
            }
        }
    }


}
