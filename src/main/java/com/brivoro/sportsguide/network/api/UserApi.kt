/*
 * Wraps the user endpoints of UserService, reached through mService from BaseApi, and builds each
 * request body as a map. All methods return RxJava Observables, so no request is made until a
 * caller subscribes. Only userLoginRegister adds side effects: for each MUser it emits, it first
 * saves that user through UserManager and then posts a new ExamFragment instance on the default
 * EventBus.
 */
package com.brivoro.sportsguide.network.api

import android.text.TextUtils
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.MUser
import com.brivoro.sportsguide.network.BaseApi
import com.brivoro.sportsguide.ui.exam.ExamFragment
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

object UserApi : BaseApi<UserService>() {
    fun sendMessCode(userPhone: String): Observable<Any> {
        return mService.sendMessCode(userPhone)
    }

    fun userLoginRegister(
        guidePhone: String,
        code: String,
        otherId: String? = "",
        otherType: String? = "1"
    ): Observable<MUser> {
        // TextUtils.isEmpty treats both null and "" as empty. For example, otherId "abc" sends
        // four keys, while an empty otherId sends only phone and code, so otherType is not sent at
        // all.
        val result = if (!TextUtils.isEmpty(otherId)) {
            mService.userLoginRegister(
                mapOf(
                    "guidePhone" to guidePhone,
                    "code" to code,
                    "otherId" to otherId,
                    "otherType" to otherType
                )
            ).map {
                // The user is saved before the event is posted, inside the same map step, once per
                // emitted user.
                UserManager.save(it)
                EventBus.getDefault().post(ExamFragment())
                return@map it
            }
        } else {
            mService.userLoginRegister(
                mapOf(
                    "guidePhone" to guidePhone,
                    "code" to code
                )
            ).map {
                UserManager.save(it)
                EventBus.getDefault().post(ExamFragment())
                return@map it
            }
        }
        return result
    }

    fun sendSmsForChangePhone(userPhone: String): Observable<Any> {
        return mService.sendSmsForChangePhone(userPhone)
    }

    fun userUpdatePhoneNum(
        guidePhone: String,
        code: String
    ): Observable<Any> {
        return mService.userUpdatePhoneNum(
            mapOf(
                "guidePhone" to guidePhone,
                "code" to code
            )
        ).map { return@map it }
    }

    /**
     * Unlike userLoginRegister, this login returns the user without saving it or posting any
     * event.
     */
    fun guideUserOtherLogin(
        otherType: String? = "1",
        wechartLoginCode: String
    ): Observable<MUser> {
        return mService.guideUserOtherLogin(
            mapOf(
                "otherType" to otherType,
                "wechartLoginCode" to wechartLoginCode
            )
        ).map { return@map it }
    }
}
