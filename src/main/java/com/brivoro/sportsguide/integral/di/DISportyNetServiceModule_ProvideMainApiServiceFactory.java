/*
 * Supplies IntegralApiService for injection by asking the held DISportyNetServiceModule to build
 * it from a Retrofit obtained through retrofitProvider. get fetches a Retrofit on every call and
 * delegates to the static provideMainApiService, which rejects a null result.
 */
package com.brivoro.sportsguide.integral.di;

import com.brivoro.sportsguide.integral.net.IntegralApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISportyNetServiceModule_ProvideMainApiServiceFactory implements Factory<IntegralApiService> {
  private final DISportyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISportyNetServiceModule_ProvideMainApiServiceFactory(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegralApiService get() {
    // A Retrofit is requested on each call; whether calls share one depends on how
    // retrofitProvider is scoped.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DISportyNetServiceModule_ProvideMainApiServiceFactory create(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DISportyNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static IntegralApiService provideMainApiService(DISportyNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
