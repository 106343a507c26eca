/*
 * Creates SportyReportActivityVM objects for Dagger: the constructor stores a SportyModuleRepo
 * provider, and each get() asks it for a repository and passes that to newInstance, which calls
 * the view model constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyReportActivityVM_Factory implements Factory<SportyReportActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyReportActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyReportActivityVM get() {
    // A fresh repository lookup and a fresh view model on each call.
    return newInstance(mRepoProvider.get());
  }

  /**
   * create() keeps the provider for later get() calls, while newInstance() needs a repository
   * already in hand.
   */
  public static SportyReportActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyReportActivityVM_Factory(mRepoProvider);
  }

  public static SportyReportActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyReportActivityVM(mRepo);
  }
}
