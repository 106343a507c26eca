/*
 * Builds SportyRunMapActivityVM for Dagger by taking a SportyModuleRepo from the held Provider and
 * passing it to the view model's constructor through newInstance.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyRunMapActivityVM_Factory implements Factory<SportyRunMapActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyRunMapActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyRunMapActivityVM get() {
    // The provider is asked again on each call, so each get returns a new view model, and whether
    // the repo is shared depends on that provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyRunMapActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyRunMapActivityVM_Factory(mRepoProvider);
  }

  public static SportyRunMapActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyRunMapActivityVM(mRepo);
  }
}
