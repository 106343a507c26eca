/*
 * Lazily creates one shared client. It holds an OkHttp client with 10-second read and connect
 * timeouts, body logging in debug builds only, a server-time interceptor and any extra
 * interceptors. It also holds a Retrofit built on that client with RxJava2 call adapters and a
 * Gson converter. The base URL is read from EnvironmentHelper each time Retrofit is built. On
 * ChangeEnvEvent it rebuilds Retrofit and posts ResetServiceEvent so that BaseApi instances
 * recreate their service proxies. resetClient must run before setRetrofit, because the Retrofit
 * builder reads mHttpClient.
 */
package com.brivoro.sportsguide.network

import com.brivoro.sportsguide.BuildConfig
import com.brivoro.sportsguide.network.env.EnvironmentHelper
import com.brivoro.sportsguide.network.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import lib.comm.event.ChangeEnvEvent
import lib.comm.event.ResetServiceEvent
import lib.comm.network.response.ServerTimeInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class CustomClient {

    private lateinit var mHttpClient: OkHttpClient

    private var mRetrofit: Retrofit? = null

    companion object {
        private var mInstance: CustomClient? = null

        @Synchronized
        fun getInstance(): CustomClient {
            if (mInstance == null) {
                mInstance = CustomClient()
            }
            return mInstance!!
        }
    }

    init {
        resetClient()
        EventBus.getDefault().register(this)
    }

    /**
     * Each call builds a fresh client from scratch, so interceptors passed in an earlier call are
     * dropped unless they are passed again.
     */
    private fun resetClient(vararg interceptors: Interceptor) {

        val logging = HttpLoggingInterceptor()
        logging.setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        val httpClientBuilder = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(ServerTimeInterceptor())

        // interceptors
        interceptors.forEach {
            httpClientBuilder.addInterceptor(it)
        }

        mHttpClient = httpClientBuilder.build()

        setRetrofit()
    }

    private fun setRetrofit() {
        mRetrofit = Retrofit.Builder()
            .baseUrl(EnvironmentHelper.getApiUrl())
            .client(mHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun addInterceptor(vararg interceptors: Interceptor): CustomClient {
        // Returns this so calls can be chained. Proxies already created by loadService keep the
        // previous Retrofit until they are reloaded.
        resetClient(*interceptors)
        return this
    }

    fun <T> loadService(service: Class<T>): T {
        return mRetrofit!!.create(service)
    }

    @Subscribe
    fun changedEnvEvent(event: ChangeEnvEvent) {
        // 重新设置请求链接
        setRetrofit()

        // 需要重新绑定Service
        EventBus.getDefault().post(ResetServiceEvent())
    }

}
