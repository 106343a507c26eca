/*
 * Supplies HomeMsgMainActivityVM objects. get() reads a HomeModuleRepo from the stored provider
 * and feeds it to newInstance, which calls the constructor. newInstance also works with a repo
 * supplied directly by the caller.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMsgMainActivityVM_Factory implements Factory<HomeMsgMainActivityVM> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeMsgMainActivityVM_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeMsgMainActivityVM get() {
    // One repo request to the provider per view model made.
    return newInstance(mRepoProvider.get());
  }

  public static HomeMsgMainActivityVM_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeMsgMainActivityVM_Factory(mRepoProvider);
  }

  public static HomeMsgMainActivityVM newInstance(HomeModuleRepo mRepo) {
    return new HomeMsgMainActivityVM(mRepo);
  }
}
