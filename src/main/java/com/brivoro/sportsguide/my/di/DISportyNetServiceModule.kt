/*
 * Dagger module that turns the injected Retrofit instance into the MyApiService implementation,
 * built once and shared within the Singleton component.
 */
package com.brivoro.sportsguide.my.di

import com.brivoro.sportsguide.my.net.MyApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DISportyNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): MyApiService {
        return retrofit.create(MyApiService::class.java)
    }
}
