/*
 * Supplies SportyRunSetTargetActivityVM to Dagger: get pulls a SportyModuleRepo from
 * mRepoTargetProvider and hands it to newInstance, which calls the view model's constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyRunSetTargetActivityVM_Factory implements Factory<SportyRunSetTargetActivityVM> {
  private final Provider<SportyModuleRepo> mRepoTargetProvider;

  public SportyRunSetTargetActivityVM_Factory(Provider<SportyModuleRepo> mRepoTargetProvider) {
    this.mRepoTargetProvider = mRepoTargetProvider;
  }

  @Override
  public SportyRunSetTargetActivityVM get() {
    // The provider is queried on every call, so repeated get calls build separate view models.
    return newInstance(mRepoTargetProvider.get());
  }

  public static SportyRunSetTargetActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoTargetProvider) {
    return new SportyRunSetTargetActivityVM_Factory(mRepoTargetProvider);
  }

  /**
   * Static so a caller that already holds a repo can build the view model without a Provider or a
   * factory instance.
   */
  public static SportyRunSetTargetActivityVM newInstance(SportyModuleRepo mRepoTarget) {
    return new SportyRunSetTargetActivityVM(mRepoTarget);
  }
}
