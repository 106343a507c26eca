/*
 * Produces SportyCustomizeTargetActivityVM instances, each receiving a SportyModuleRepo as its
 * constructor argument.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyCustomizeTargetActivityVM_Factory implements Factory<SportyCustomizeTargetActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyCustomizeTargetActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyCustomizeTargetActivityVM get() {
    // Calls the provider on every request, so each ViewModel is new. Its repo may or may not be
    // shared, depending on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyCustomizeTargetActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    // Stores the provider only. The repo is requested later, inside get().
    return new SportyCustomizeTargetActivityVM_Factory(mRepoProvider);
  }

  public static SportyCustomizeTargetActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyCustomizeTargetActivityVM(mRepo);
  }
}
