/*
 * Creates a new MainBindPhoneActivityVM on each get call by taking a MainModuleRepo from the
 * provider and passing it to the constructor through newInstance. create only wraps the provider,
 * and newInstance can also be used with a repo already in hand.
 */
package com.brivoro.sportsguide.main.ui.vm;

import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainBindPhoneActivityVM_Factory implements Factory<MainBindPhoneActivityVM> {
  private final Provider<MainModuleRepo> mRepoProvider;

  public MainBindPhoneActivityVM_Factory(Provider<MainModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MainBindPhoneActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MainBindPhoneActivityVM_Factory create(Provider<MainModuleRepo> mRepoProvider) {
    return new MainBindPhoneActivityVM_Factory(mRepoProvider);
  }

  public static MainBindPhoneActivityVM newInstance(MainModuleRepo mRepo) {
    return new MainBindPhoneActivityVM(mRepo);
  }
}
