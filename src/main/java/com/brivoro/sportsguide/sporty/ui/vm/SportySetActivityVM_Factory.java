/*
 * Builds SportySetActivityVM for Dagger, fetching a SportyModuleRepo from the held Provider at
 * each get and passing it to the constructor via newInstance.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportySetActivityVM_Factory implements Factory<SportySetActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportySetActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportySetActivityVM get() {
    // The provider is asked anew per call, so each get yields a separate view model instance.
    return newInstance(mRepoProvider.get());
  }

  public static SportySetActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportySetActivityVM_Factory(mRepoProvider);
  }

  public static SportySetActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportySetActivityVM(mRepo);
  }
}
