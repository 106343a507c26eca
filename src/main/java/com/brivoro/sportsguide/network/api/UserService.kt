/*
 * Declares the Retrofit endpoints under v1/auth. Both GET calls send the phone as the phoneNum
 * query parameter to request an SMS code. The POST calls take an untyped body, which UserApi fills
 * with maps.
 */
package com.brivoro.sportsguide.network.api

import com.brivoro.sportsguide.entity.MUser
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {
    /**
     * @param phoneNum
     * 发送验证码
     */
    @GET("v1/auth/sendSmsForRegister")
    fun sendMessCode(@Query("phoneNum") phoneNum: String): Observable<Any>

    @POST("v1/auth/userLoginRegister")
    fun userLoginRegister(@Body param: Any): Observable<MUser>

    @GET("v1/auth/sendSmsForChangePhone")
    fun sendSmsForChangePhone(@Query("phoneNum") phoneNum: String): Observable<Any>

    @POST("v1/auth/userUpdatePhoneNum")
    fun userUpdatePhoneNum(@Body param: Any): Observable<Any>

    @POST("v1/auth/guideUserOtherLogin")
    fun guideUserOtherLogin(@Body param: Any): Observable<MUser>
}
