/*
 * Produces SportyPlayerActivityVM objects for Dagger: the constructor keeps a SportyModuleRepo
 * provider, and each get() draws a repository from it and builds a new view model through
 * newInstance.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyPlayerActivityVM_Factory implements Factory<SportyPlayerActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyPlayerActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyPlayerActivityVM get() {
    // The repository is fetched per call, never cached in this factory.
    return newInstance(mRepoProvider.get());
  }

  public static SportyPlayerActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyPlayerActivityVM_Factory(mRepoProvider);
  }

  /**
   * For callers that already have a repository and need no provider.
   */
  public static SportyPlayerActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyPlayerActivityVM(mRepo);
  }
}
