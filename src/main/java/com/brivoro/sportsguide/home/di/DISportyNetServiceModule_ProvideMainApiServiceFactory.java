/*
 * Supplies a HomeApiService on demand: get() pulls a Retrofit from the stored provider and hands
 * it to the module's provideMainApiService, rejecting a null result. The constructor and create
 * only store their two arguments, so no Retrofit is requested until get() runs.
 */
package com.brivoro.sportsguide.home.di;

import com.brivoro.sportsguide.home.net.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISportyNetServiceModule_ProvideMainApiServiceFactory implements Factory<HomeApiService> {
  private final DISportyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISportyNetServiceModule_ProvideMainApiServiceFactory(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    // Each call asks retrofitProvider for a Retrofit again before delegating to the module.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DISportyNetServiceModule_ProvideMainApiServiceFactory create(
      DISportyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISportyNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static HomeApiService provideMainApiService(DISportyNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
