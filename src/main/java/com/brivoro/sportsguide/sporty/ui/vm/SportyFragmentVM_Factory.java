/*
 * Builds SportyFragmentVM objects for Dagger: get() asks the stored provider for a
 * SportyModuleRepo and hands it to newInstance, so each get() call returns a new view model.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyFragmentVM_Factory implements Factory<SportyFragmentVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyFragmentVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyFragmentVM get() {
    // The repository is looked up on each call, not once in the constructor.
    return newInstance(mRepoProvider.get());
  }

  public static SportyFragmentVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    return new SportyFragmentVM_Factory(mRepoProvider);
  }

  public static SportyFragmentVM newInstance(SportyModuleRepo mRepo) {
    return new SportyFragmentVM(mRepo);
  }
}
