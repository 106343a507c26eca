/*
 * Hilt module in the singleton component that asks the injected Retrofit to build HomeApiService
 * once, so every place that injects the home API shares the same proxy.
 */
package com.brivoro.sportsguide.home.di

import com.brivoro.sportsguide.home.net.HomeApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * 注入网络请求ApiService
 *
 */
@Module
@InstallIn(SingletonComponent::class)
class DISportyNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): HomeApiService {
        return retrofit.create(HomeApiService::class.java)
    }
}
