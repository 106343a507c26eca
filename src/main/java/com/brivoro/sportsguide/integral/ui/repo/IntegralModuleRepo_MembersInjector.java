/*
 * Fills the mApi field of an already constructed IntegralModuleRepo. injectMembers pulls a service
 * from mApiProvider and hands it to the static injectMApi. IntegralModuleRepo_Factory also calls
 * that method directly after construction.
 */
package com.brivoro.sportsguide.integral.ui.repo;

import com.brivoro.sportsguide.integral.net.IntegralApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralModuleRepo_MembersInjector implements MembersInjector<IntegralModuleRepo> {
  private final Provider<IntegralApiService> mApiProvider;

  public IntegralModuleRepo_MembersInjector(Provider<IntegralApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<IntegralModuleRepo> create(
      Provider<IntegralApiService> mApiProvider) {
    return new IntegralModuleRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(IntegralModuleRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(IntegralModuleRepo instance, IntegralApiService mApi) {
    // The field is written directly, so mApi has to stay non-private and visible from this
    // package.
    instance.mApi = mApi;
  }
}
