/*
 * Gives Dagger an IntegralApiService by having the injected Retrofit build its implementation.
 */
package com.brivoro.sportsguide.integral.di

import com.brivoro.sportsguide.integral.net.IntegralApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * 依赖注入模块
 *
 */
@Module
class DISportyNetServiceModule {

    /**
     * The Singleton scope means one proxy is created for each component and then shared.
     */
    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): IntegralApiService {
        return retrofit.create(IntegralApiService::class.java)
    }

}
