/*
 * Creates IntegralPointsDetailsActivityVM objects for injection. get takes an IntegralModuleRepo
 * from mRepoProvider and passes it to the constructor through newInstance, so every call produces
 * a new view model. create only wraps the provider.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralPointsDetailsActivityVM_Factory implements Factory<IntegralPointsDetailsActivityVM> {
  private final Provider<IntegralModuleRepo> mRepoProvider;

  public IntegralPointsDetailsActivityVM_Factory(Provider<IntegralModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public IntegralPointsDetailsActivityVM get() {
    // A repo is requested on each call; whether view models share one depends on how the provider
    // is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static IntegralPointsDetailsActivityVM_Factory create(
      Provider<IntegralModuleRepo> mRepoProvider) {
    return new IntegralPointsDetailsActivityVM_Factory(mRepoProvider);
  }

  public static IntegralPointsDetailsActivityVM newInstance(IntegralModuleRepo mRepo) {
    return new IntegralPointsDetailsActivityVM(mRepo);
  }
}
