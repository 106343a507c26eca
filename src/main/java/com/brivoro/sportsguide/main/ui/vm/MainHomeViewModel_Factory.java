/*
 * Creates a new MainHomeViewModel on each get call by fetching a MainModuleRepo from the provider
 * and handing it to newInstance. newInstance can also be called directly with a repo the caller
 * already has.
 */
package com.brivoro.sportsguide.main.ui.vm;

import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomeViewModel_Factory implements Factory<MainHomeViewModel> {
  private final Provider<MainModuleRepo> mRepoProvider;

  public MainHomeViewModel_Factory(Provider<MainModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MainHomeViewModel get() {
    return newInstance(mRepoProvider.get());
  }

  public static MainHomeViewModel_Factory create(Provider<MainModuleRepo> mRepoProvider) {
    return new MainHomeViewModel_Factory(mRepoProvider);
  }

  public static MainHomeViewModel newInstance(MainModuleRepo mRepo) {
    return new MainHomeViewModel(mRepo);
  }
}
