/*
 * Dagger module that turns the injected Retrofit instance into the LiveApiService used by the live
 * feature.
 */
package com.brivoro.sportsguide.live.di

import com.brivoro.sportsguide.live.net.LiveApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DILiveNetServiceModule {
    /**
     * Singleton scope means every injection in this component shares one Retrofit-generated proxy.
     */
    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): LiveApiService =
        retrofit.create(LiveApiService::class.java)
}
