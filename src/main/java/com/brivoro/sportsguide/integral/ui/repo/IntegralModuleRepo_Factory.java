/*
 * Builds IntegralModuleRepo instances for injection. newInstance calls the no-argument
 * constructor, and get then fills the mApi field through IntegralModuleRepo_MembersInjector with a
 * service taken from mApiProvider.
 */
package com.brivoro.sportsguide.integral.ui.repo;

import com.brivoro.sportsguide.integral.net.IntegralApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralModuleRepo_Factory implements Factory<IntegralModuleRepo> {
  private final Provider<IntegralApiService> mApiProvider;

  public IntegralModuleRepo_Factory(Provider<IntegralApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public IntegralModuleRepo get() {
    // The repo is constructed first and injected afterwards, so mApi is not yet set while the
    // constructor runs.
    IntegralModuleRepo instance = newInstance();
    IntegralModuleRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static IntegralModuleRepo_Factory create(
      Provider<IntegralApiService> mApiProvider) {
    return new IntegralModuleRepo_Factory(mApiProvider);
  }

  public static IntegralModuleRepo newInstance() {
    return new IntegralModuleRepo();
  }
}
