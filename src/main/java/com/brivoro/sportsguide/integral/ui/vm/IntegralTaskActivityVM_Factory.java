/*
 * Creates IntegralTaskActivityVM objects for injection. get takes an IntegralModuleRepo from
 * mRepoProvider and hands it to the constructor through newInstance, so each call yields a new
 * view model. create only stores the provider.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralTaskActivityVM_Factory implements Factory<IntegralTaskActivityVM> {
  private final Provider<IntegralModuleRepo> mRepoProvider;

  public IntegralTaskActivityVM_Factory(Provider<IntegralModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public IntegralTaskActivityVM get() {
    // A repo is requested on every call; sharing depends on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static IntegralTaskActivityVM_Factory create(
      Provider<IntegralModuleRepo> mRepoProvider) {
    return new IntegralTaskActivityVM_Factory(mRepoProvider);
  }

  public static IntegralTaskActivityVM newInstance(IntegralModuleRepo mRepo) {
    return new IntegralTaskActivityVM(mRepo);
  }
}
