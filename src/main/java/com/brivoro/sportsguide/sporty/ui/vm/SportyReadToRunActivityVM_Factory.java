/*
 * Builds SportyReadToRunActivityVM objects for Dagger, and get() pulls a SportyModuleRepo from the
 * stored provider each time and passes it to newInstance, so every call returns a distinct view
 * model.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyReadToRunActivityVM_Factory implements Factory<SportyReadToRunActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyReadToRunActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyReadToRunActivityVM get() {
    // Fetching the repository per call defers the lookup until a view model is actually requested.
    return newInstance(mRepoProvider.get());
  }

  public static SportyReadToRunActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyReadToRunActivityVM_Factory(mRepoProvider);
  }

  /**
   * Direct construction from a repository the caller already holds, with no provider involved.
   */
  public static SportyReadToRunActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyReadToRunActivityVM(mRepo);
  }
}
