/*
 * Creates SportyRunningActivityVM for Dagger by pulling a SportyModuleRepo from the stored
 * Provider at each get and passing it through newInstance to the constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyRunningActivityVM_Factory implements Factory<SportyRunningActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyRunningActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyRunningActivityVM get() {
    // Calls the provider every time, so each get gives a fresh view model, and the repo's sharing
    // follows the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyRunningActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyRunningActivityVM_Factory(mRepoProvider);
  }

  public static SportyRunningActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyRunningActivityVM(mRepo);
  }
}
