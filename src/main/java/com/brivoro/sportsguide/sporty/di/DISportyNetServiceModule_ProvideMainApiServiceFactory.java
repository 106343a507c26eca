/*
 * Supplies SportyApiService instances by getting a Retrofit object from a provider and passing it
 * to the module's provideMainApiService method. create builds the factory once from the module and
 * the provider. Each get call then fetches a Retrofit from the provider and refuses a null service
 * result.
 */
package com.brivoro.sportsguide.sporty.di;

import com.brivoro.sportsguide.sporty.net.SportyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISportyNetServiceModule_ProvideMainApiServiceFactory implements Factory<SportyApiService> {
  private final DISportyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISportyNetServiceModule_ProvideMainApiServiceFactory(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportyApiService get() {
    // Retrofit is fetched again on every call and not kept here, so whether callers share one
    // instance depends on the provider.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DISportyNetServiceModule_ProvideMainApiServiceFactory create(
      DISportyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISportyNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static SportyApiService provideMainApiService(DISportyNetServiceModule instance,
      Retrofit retrofit) {
    // A null returned by the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
