/*
 * Creates SportyFriendPageNewActivityVM objects for Dagger: the constructor stores a
 * SportyModuleRepo provider, and each get() asks it for a repository and builds a new view model
 * from it.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyFriendPageNewActivityVM_Factory implements Factory<SportyFriendPageNewActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyFriendPageNewActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyFriendPageNewActivityVM get() {
    // The repository comes from the provider on each call, not from a value cached at
    // construction.
    return newInstance(mRepoProvider.get());
  }

  /**
   * create() keeps the provider for later lookups, while newInstance() takes a ready repository.
   */
  public static SportyFriendPageNewActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyFriendPageNewActivityVM_Factory(mRepoProvider);
  }

  public static SportyFriendPageNewActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyFriendPageNewActivityVM(mRepo);
  }
}
