/*
 * Builds SportyListDetailActivityVM objects for Dagger, and get() fetches a SportyModuleRepo from
 * the stored provider each time and hands it to newInstance, so no view model is reused between
 * calls.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyListDetailActivityVM_Factory implements Factory<SportyListDetailActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyListDetailActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyListDetailActivityVM get() {
    // Looking up the repository here rather than in the constructor defers it until a view model
    // is requested.
    return newInstance(mRepoProvider.get());
  }

  public static SportyListDetailActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyListDetailActivityVM_Factory(mRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SportyListDetailActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyListDetailActivityVM(mRepo);
  }
}
