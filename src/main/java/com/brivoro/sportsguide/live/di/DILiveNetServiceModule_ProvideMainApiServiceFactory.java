/*
 * Supplies the LiveApiService binding by passing a Retrofit instance to the module's
 * provideMainApiService method. The constructor and create only store the module and the Retrofit
 * provider. Retrofit is requested from its provider only when get runs, and that happens again on
 * each call.
 */
package com.brivoro.sportsguide.live.di;

import com.brivoro.sportsguide.live.net.LiveApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DILiveNetServiceModule_ProvideMainApiServiceFactory implements Factory<LiveApiService> {
  private final DILiveNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DILiveNetServiceModule_ProvideMainApiServiceFactory(DILiveNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DILiveNetServiceModule_ProvideMainApiServiceFactory create(
      DILiveNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DILiveNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static LiveApiService provideMainApiService(DILiveNetServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, Preconditions throws here, so a null service never reaches the
    // classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
