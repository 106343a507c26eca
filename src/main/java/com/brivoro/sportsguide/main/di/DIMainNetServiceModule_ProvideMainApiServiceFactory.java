/*
 * Supplies the main API service to Dagger by passing a Retrofit instance to the module's
 * provideMainApiService method. The Retrofit instance comes from the provider each time get is
 * called. The static provideMainApiService wraps that call in a not-null check, so a null from the
 * module fails at once instead of reaching the caller.
 */
package com.brivoro.sportsguide.main.di;

import com.brivoro.sportsguide.main.net.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  private final DIMainNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MainApiService provideMainApiService(DIMainNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
