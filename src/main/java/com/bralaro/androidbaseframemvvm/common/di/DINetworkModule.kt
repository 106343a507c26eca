/*
 * Builds, through Hilt, one application-wide OkHttpClient and one Retrofit instance that receives
 * it by injection. Retrofit reads NetBaseUrlConstant.MAIN_URL once, when it is first built, and
 * asks MyGsonConverterFactory for a converter before the stock Gson factory, so Gson handles only
 * the types the first declines.
 */
package com.bralaro.androidbaseframemvvm.common.di

import com.bralaro.androidbaseframemvvm.common.BuildConfig
import com.bralaro.androidbaseframemvvm.common.constant.NetBaseUrlConstant
import com.bralaro.androidbaseframemvvm.common.interceptor.HeadInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 通过 Dagger Hilt 依赖注入网络模块
 */
@Module
@InstallIn(SingletonComponent::class)
class DINetworkModule {

    /**
     * 提供 OkHttpClient 单例
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Every status other than release logs full request and response bodies; release logs
        // nothing.
        val loggingInterceptorLevel = if (BuildConfig.VERSION_STATUS != BuildConfig.VERSION_STATUS_RELEASE) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(loggingInterceptorLevel)
        // Application interceptors run in the order added, so logging sees each request before
        // HeadInterceptor changes it; failed connections are retried without surfacing to callers.
        return OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeadInterceptor())
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * 提供主服务的 Retrofit 单例
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(NetBaseUrlConstant.MAIN_URL)
        .addConverterFactory(MyGsonConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

}
