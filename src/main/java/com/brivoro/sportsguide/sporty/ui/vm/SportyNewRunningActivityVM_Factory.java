/*
 * Creates SportyNewRunningActivityVM objects for Dagger by asking the stored SportyModuleRepo
 * provider for a repository on each get() and passing it to newInstance, which calls the view
 * model constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyNewRunningActivityVM_Factory implements Factory<SportyNewRunningActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyNewRunningActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyNewRunningActivityVM get() {
    // A new provider lookup and a new view model on every call.
    return newInstance(mRepoProvider.get());
  }

  public static SportyNewRunningActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyNewRunningActivityVM_Factory(mRepoProvider);
  }

  /**
   * Builds directly from a given repository and bypasses the provider.
   */
  public static SportyNewRunningActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyNewRunningActivityVM(mRepo);
  }
}
