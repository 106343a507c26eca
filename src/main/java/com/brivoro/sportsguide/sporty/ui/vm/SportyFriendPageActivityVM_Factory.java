/*
 * Produces SportyFriendPageActivityVM objects for Dagger by pulling a SportyModuleRepo from the
 * stored provider on each get() and passing it to newInstance, which calls the constructor
 * directly.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyFriendPageActivityVM_Factory implements Factory<SportyFriendPageActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyFriendPageActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyFriendPageActivityVM get() {
    // A fresh provider lookup and a fresh view model on every call.
    return newInstance(mRepoProvider.get());
  }

  public static SportyFriendPageActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyFriendPageActivityVM_Factory(mRepoProvider);
  }

  /**
   * Skips the provider and builds straight from a repository the caller already holds.
   */
  public static SportyFriendPageActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyFriendPageActivityVM(mRepo);
  }
}
