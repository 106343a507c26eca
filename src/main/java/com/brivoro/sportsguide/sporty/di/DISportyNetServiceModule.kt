/*
 * Provides one SportyApiService per singleton component. Retrofit builds it from the interface's
 * annotations, using whichever Retrofit instance the dependency graph supplies.
 */
package com.brivoro.sportsguide.sporty.di

import com.brivoro.sportsguide.sporty.net.SportyApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DISportyNetServiceModule {

    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): SportyApiService =
        retrofit.create(SportyApiService::class.java)
}
