/*
 * Creates IntegralCreateAnEventActivityVM objects for injection. get takes an IntegralModuleRepo
 * from mRepoProvider and passes it to the constructor through newInstance, so each call yields a
 * new view model. create only wraps the provider.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralCreateAnEventActivityVM_Factory implements Factory<IntegralCreateAnEventActivityVM> {
  private final Provider<IntegralModuleRepo> mRepoProvider;

  public IntegralCreateAnEventActivityVM_Factory(Provider<IntegralModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public IntegralCreateAnEventActivityVM get() {
    // A repo is requested on every call; whether view models share one depends on the provider's
    // scope.
    return newInstance(mRepoProvider.get());
  }

  public static IntegralCreateAnEventActivityVM_Factory create(
      Provider<IntegralModuleRepo> mRepoProvider) {
    return new IntegralCreateAnEventActivityVM_Factory(mRepoProvider);
  }

  public static IntegralCreateAnEventActivityVM newInstance(IntegralModuleRepo mRepo) {
    return new IntegralCreateAnEventActivityVM(mRepo);
  }
}
