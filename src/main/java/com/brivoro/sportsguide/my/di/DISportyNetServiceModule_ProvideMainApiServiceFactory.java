/*
 * Supplies a MyApiService by handing the Retrofit instance from retrofitProvider to the module's
 * provideMainApiService method. Each get() call fetches Retrofit again and calls the module again,
 * so whether callers share one service depends on the provider and the module, not on this class.
 */
package com.brivoro.sportsguide.my.di;

import com.brivoro.sportsguide.my.net.MyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISportyNetServiceModule_ProvideMainApiServiceFactory implements Factory<MyApiService> {
  private final DISportyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISportyNetServiceModule_ProvideMainApiServiceFactory(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DISportyNetServiceModule_ProvideMainApiServiceFactory create(
      DISportyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISportyNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MyApiService provideMainApiService(DISportyNetServiceModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
