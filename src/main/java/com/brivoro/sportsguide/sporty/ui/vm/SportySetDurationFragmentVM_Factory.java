/*
 * Builds SportySetDurationFragmentVM for Dagger: get takes a SportyModuleRepo from the held
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportySetDurationFragmentVM_Factory implements Factory<SportySetDurationFragmentVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportySetDurationFragmentVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportySetDurationFragmentVM get() {
    // The provider is queried per call, so repeated get calls build distinct view models.
    return newInstance(mRepoProvider.get());
  }

  public static SportySetDurationFragmentVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    return new SportySetDurationFragmentVM_Factory(mRepoProvider);
  }

  /**
   * Static, so a caller that already has a repo can build the view model without a factory.
   */
  public static SportySetDurationFragmentVM newInstance(SportyModuleRepo mRepo) {
    return new SportySetDurationFragmentVM(mRepo);
  }
}
