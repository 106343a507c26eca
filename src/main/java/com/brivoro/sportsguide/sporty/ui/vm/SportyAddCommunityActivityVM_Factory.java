/*
 * Creates SportyAddCommunityActivityVM instances by passing a SportyModuleRepo into the
 * constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyAddCommunityActivityVM_Factory implements Factory<SportyAddCommunityActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyAddCommunityActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyAddCommunityActivityVM get() {
    // Asks the provider for a repo on every call and returns a new ViewModel each time. Whether
    // ViewModels share one repo depends on how that provider is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static SportyAddCommunityActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyAddCommunityActivityVM_Factory(mRepoProvider);
  }

  public static SportyAddCommunityActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyAddCommunityActivityVM(mRepo);
  }
}
