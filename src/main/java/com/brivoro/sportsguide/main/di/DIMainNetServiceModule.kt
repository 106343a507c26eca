/*
 * Dagger module that supplies MainApiService, built from whatever Retrofit instance the graph
 * provides, scoped to one instance per component.
 */
package com.brivoro.sportsguide.main.di

import com.brivoro.sportsguide.main.net.MainApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIMainNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): MainApiService {
        // Retrofit builds a runtime proxy implementing the interface's annotated methods with its
        // own base URL and converters.
        return retrofit.create(MainApiService::class.java)
    }

}
