/*
 * Creates IntegralFragmentVM objects for injection. get pulls an IntegralModuleRepo from
 * mRepoProvider and passes it to the constructor through newInstance, so each call builds a new
 * view model.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import com.brivoro.sportsguide.integral.ui.repo.IntegralModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralFragmentVM_Factory implements Factory<IntegralFragmentVM> {
  private final Provider<IntegralModuleRepo> mRepoProvider;

  public IntegralFragmentVM_Factory(Provider<IntegralModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public IntegralFragmentVM get() {
    // A repo is requested per call; whether one repo is shared depends on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static IntegralFragmentVM_Factory create(Provider<IntegralModuleRepo> mRepoProvider) {
    return new IntegralFragmentVM_Factory(mRepoProvider);
  }

  public static IntegralFragmentVM newInstance(IntegralModuleRepo mRepo) {
    return new IntegralFragmentVM(mRepo);
  }
}
