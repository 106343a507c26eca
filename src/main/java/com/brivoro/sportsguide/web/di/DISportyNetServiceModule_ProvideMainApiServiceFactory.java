/*
 * Supplies WebApiService objects by taking a Retrofit from its provider and passing it to the
 * module's provideMainApiService method. Both get() and the static provideMainApiService reach the
 * module through one path, and that path rejects a null result instead of returning it.
 */
package com.brivoro.sportsguide.web.di;

import com.brivoro.sportsguide.web.net.WebApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DISportyNetServiceModule_ProvideMainApiServiceFactory implements Factory<WebApiService> {
  // The module whose provideMainApiService builds the service; it is kept for the whole life of
  // this factory.
  private final DISportyNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISportyNetServiceModule_ProvideMainApiServiceFactory(DISportyNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebApiService get() {
    // The Retrofit provider is asked again on every call, so whether callers share one Retrofit
    // depends on that provider.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DISportyNetServiceModule_ProvideMainApiServiceFactory create(
      DISportyNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISportyNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static WebApiService provideMainApiService(DISportyNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
