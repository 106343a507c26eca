/*
 * Creates SportyCommunityFragmentVM instances, handing each one a SportyModuleRepo through its
 * constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyCommunityFragmentVM_Factory implements Factory<SportyCommunityFragmentVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyCommunityFragmentVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyCommunityFragmentVM get() {
    // The repo comes from the provider at call time. Each call yields a new ViewModel, and repo
    // sharing follows the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  /**
   * Wraps the given provider. No repo is requested until get() runs.
   */
  public static SportyCommunityFragmentVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyCommunityFragmentVM_Factory(mRepoProvider);
  }

  public static SportyCommunityFragmentVM newInstance(SportyModuleRepo mRepo) {
    return new SportyCommunityFragmentVM(mRepo);
  }
}
