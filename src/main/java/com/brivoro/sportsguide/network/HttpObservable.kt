/*
 * Wraps a stream of Retrofit responses so that subscribers receive only the unwrapped data of a
 * successful server reply, and every failure arrives as an ErrorResponse. subscribeActual attaches
 * a BodyObserver to the retyped upstream. That observer checks connectivity on subscribe, then
 * unwraps each Response first by HTTP status and then by the body's code. Transport exceptions are
 * mapped to error codes in operateThrowable. A terminated flag, shared by its callbacks, drops
 * later upstream completion and errors once it has sent its own error.
 */
package com.brivoro.sportsguide.network

import android.text.TextUtils
import com.brivoro.sportsguide.BuildConfig
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.application.BaseCommApplication
import com.brivoro.sportsguide.utils.AppUtil
import com.brivoro.sportsguide.utils.loge
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import lib.comm.event.ConnectedFailedEvent
import lib.comm.event.InvalidTokenEvent
import lib.comm.network.response.ErrorResponse
import lib.comm.network.response.HttpResponse
import org.apache.http.conn.ConnectTimeoutException
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class HttpObservable<T, R>(upstream: Observable<Response<R>>) : Observable<T>() {

    private val upstream: Observable<Response<HttpResponse<T>>>

    init {
        // Each Response<R> is only retyped to Response<HttpResponse<T>>. Because of generic
        // erasure nothing is checked here, so the body is taken to be an HttpResponse<T> when
        // onNext reads it.
        this.upstream = upstream.map { tHttpResponse -> tHttpResponse as Response<HttpResponse<T>> }
    }

    override fun subscribeActual(observer: Observer<in T>) {
        upstream.subscribe(BodyObserver(observer))
    }

    private class BodyObserver<T>(private val observer: Observer<in T>) : Observer<Response<HttpResponse<T>>> {

        /**
         * Set when this observer has already sent onError itself, so that onComplete and onError
         * arriving later from upstream are dropped.
         */
        private var terminated: Boolean = false

        override fun onSubscribe(disposable: Disposable) {
            // Forwarded first because an observer must get onSubscribe before any other signal,
            // including the offline error just below.
            observer.onSubscribe(disposable)
            if (!AppUtil.isNetworkAvailable()) {
                terminated = true
                observer.onError(ErrorResponse("0x111",
                    BaseCommApplication.instance.getString(R.string.error_server_connect_time_out)))
            }
        }

        override fun onNext(httpResponse: Response<HttpResponse<T>>) {
            if (httpResponse.isSuccessful) {
                val response = httpResponse.body()
                if (response != null) {
                    // The code is compared as text, so an Int 10000 and a String "10000" both
                    // count as success.
                    if (TextUtils.equals(response.code.toString(), "10000")) {
                        //接口返回的正确bean
                        if (response.data != null) {
                            observer.onNext(response.data!!)
                        } else {
                            // A success code without data still fails, with code "10000" and an
                            // empty message.
                            observer.onError(ErrorResponse("10000", ""))
                        }
                    } else {
                        //错误信息
                        if (TextUtils.isEmpty(response.msg)) {
                            observer.onError(ErrorResponse(response.code!!.toString(), BaseCommApplication.instance.getString(R.string.unknown_error)))
                        } else {
                            // A 401 that carries a message also posts InvalidTokenEvent on the
                            // default EventBus before the error. A 401 without a message only gets
                            // the unknown-error text above.
                            if(response.code.toString() == "401"){
                                EventBus.getDefault().post(InvalidTokenEvent())
                            }
                            observer.onError(ErrorResponse(response.code!!.toString(), response.msg!!))
                        }
                    }
                }else{
                    observer.onError(ErrorResponse("0x555", BaseCommApplication.instance.getString(R.string.error_server_connect_time_out)))
                }

            } else {
                terminated = true
                var errorMsg = BaseCommApplication.instance.getString(R.string.error_server_connect_time_out)
                // Debug builds show the HTTP status message, while release builds keep the
                // localized timeout text.
                if (BuildConfig.DEBUG && httpResponse.message() != null) {
                    errorMsg = httpResponse.message()
                }
                // operateThrowable rebuilds this error from the throwable's type, so the "-1" code
                // given here is replaced by one of its codes.
                observer.onError(operateThrowable(ErrorResponse("-1",errorMsg)))
            }
        }

        override fun onComplete() {
            // Suppressed after an error this observer raised itself, so the subscriber never sees
            // completion following that error.
            if (!terminated) {
                observer.onComplete()
            }
        }

        override fun onError(throwable: Throwable) {
            if (!terminated) {
                observer.onError(operateThrowable(throwable))
            }
        }


        /***
         *
         * 0x222 连接超时
         * 0x333 连接失败或读取超时
         * 0x555 其他错误
         */
        private fun operateThrowable(throwable: Throwable): Throwable {
            // Logs the raw message, then picks the text to show: the localized timeout string, or
            // in debug builds the throwable's own message when it has one.
            loge(throwable.message)
            var errorMsg: String
            errorMsg = BaseCommApplication.instance.getString(R.string.error_server_connect_time_out)
            if (BuildConfig.DEBUG && throwable.message != null) {
                errorMsg = throwable.message!!
            }

            // Checked in this order: a connect timeout gives "0x222", a ConnectException also
            // posts ConnectedFailedEvent and gives "0x333", a SocketTimeoutException gives
            // "0x333", and anything else gives "0x555".
            return if (throwable is ConnectTimeoutException) {
                ErrorResponse("0x222", errorMsg)
            } else {
                if (throwable is ConnectException) {
                    EventBus.getDefault().post(ConnectedFailedEvent())
                    ErrorResponse("0x333", errorMsg)
                } else {
                    if (throwable is SocketTimeoutException) {
                        ErrorResponse("0x333", errorMsg)
                    } else {
                        ErrorResponse("0x555", errorMsg)
                    }
                }
            }
        }

    }

}
