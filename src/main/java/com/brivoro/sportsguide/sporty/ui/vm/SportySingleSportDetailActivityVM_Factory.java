/*
 * Creates SportySingleSportDetailActivityVM for Dagger by pulling a SportyModuleRepo from the
 * stored Provider on each get and passing it through newInstance to the constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportySingleSportDetailActivityVM_Factory implements Factory<SportySingleSportDetailActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportySingleSportDetailActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportySingleSportDetailActivityVM get() {
    // The provider is invoked on every call, so each get yields a new view model, and the repo is
    // shared only as far as the provider's scope allows.
    return newInstance(mRepoProvider.get());
  }

  public static SportySingleSportDetailActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    return new SportySingleSportDetailActivityVM_Factory(mRepoProvider);
  }

  /**
   * Static path that builds the view model straight from a repo, without a Provider.
   */
  public static SportySingleSportDetailActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportySingleSportDetailActivityVM(mRepo);
  }
}
