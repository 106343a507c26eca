/*
 * Registers a singleton Hilt provider, so every class that injects WebApiService gets one
 * Retrofit-generated implementation built from the app's shared Retrofit instance.
 */
package com.brivoro.sportsguide.web.di

import com.brivoro.sportsguide.web.net.WebApiService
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
    fun provideMainApiService(retrofit: Retrofit): WebApiService {
        return retrofit.create(WebApiService::class.java)
    }
}
