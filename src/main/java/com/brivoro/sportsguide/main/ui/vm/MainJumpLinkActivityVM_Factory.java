/*
 * Creates a new MainJumpLinkActivityVM on each get call by taking a MainModuleRepo from the
 * provider and passing it to the constructor via newInstance. create only stores the provider, and
 * newInstance works with a repo already in hand.
 */
package com.brivoro.sportsguide.main.ui.vm;

import com.brivoro.sportsguide.main.ui.repo.MainModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainJumpLinkActivityVM_Factory implements Factory<MainJumpLinkActivityVM> {
  private final Provider<MainModuleRepo> mRepoProvider;

  public MainJumpLinkActivityVM_Factory(Provider<MainModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MainJumpLinkActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MainJumpLinkActivityVM_Factory create(Provider<MainModuleRepo> mRepoProvider) {
    return new MainJumpLinkActivityVM_Factory(mRepoProvider);
  }

  public static MainJumpLinkActivityVM newInstance(MainModuleRepo mRepo) {
    return new MainJumpLinkActivityVM(mRepo);
  }
}
