/*
 * Supplies SportySetDistanceFragmentVM to Dagger: each get pulls a SportyModuleRepo from the
 * stored Provider and constructs the view model through newInstance.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportySetDistanceFragmentVM_Factory implements Factory<SportySetDistanceFragmentVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportySetDistanceFragmentVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportySetDistanceFragmentVM get() {
    // Because the provider is called each time, every get returns a new view model, and the repo's
    // sharing depends on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportySetDistanceFragmentVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    return new SportySetDistanceFragmentVM_Factory(mRepoProvider);
  }

  /**
   * Static entry that builds the view model directly from a repo the caller already has.
   */
  public static SportySetDistanceFragmentVM newInstance(SportyModuleRepo mRepo) {
    return new SportySetDistanceFragmentVM(mRepo);
  }
}
