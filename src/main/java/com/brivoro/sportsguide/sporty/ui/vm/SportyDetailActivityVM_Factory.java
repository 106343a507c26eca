/*
 * Creates SportyDetailActivityVM instances by passing a SportyModuleRepo into the constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyDetailActivityVM_Factory implements Factory<SportyDetailActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyDetailActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyDetailActivityVM get() {
    // A repo is taken from the provider on each call and a new ViewModel is returned. Repo sharing
    // follows the provider's scoping.
    return newInstance(mRepoProvider.get());
  }

  public static SportyDetailActivityVM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    // Keeps the provider without calling it.
    return new SportyDetailActivityVM_Factory(mRepoProvider);
  }

  public static SportyDetailActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyDetailActivityVM(mRepo);
  }
}
