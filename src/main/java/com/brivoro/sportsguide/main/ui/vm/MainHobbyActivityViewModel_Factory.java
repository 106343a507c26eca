/*
 * Creates a new MainHobbyActivityViewModel on each get call from a MainModuleRepo drawn from the
 * provider. newInstance holds the constructor call, so it can be used directly with a repo already
 * obtained. create just stores the provider in a new factory.
 */
package com.brivoro.sportsguide.main.ui.vm;

import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHobbyActivityViewModel_Factory implements Factory<MainHobbyActivityViewModel> {
  private final Provider<MainModuleRepo> mRepositoryProvider;

  public MainHobbyActivityViewModel_Factory(Provider<MainModuleRepo> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MainHobbyActivityViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static MainHobbyActivityViewModel_Factory create(
      Provider<MainModuleRepo> mRepositoryProvider) {
    return new MainHobbyActivityViewModel_Factory(mRepositoryProvider);
  }

  public static MainHobbyActivityViewModel newInstance(MainModuleRepo mRepository) {
    return new MainHobbyActivityViewModel(mRepository);
  }
}
