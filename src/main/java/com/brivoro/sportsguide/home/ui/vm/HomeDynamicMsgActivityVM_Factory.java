/*
 * Supplies HomeDynamicMsgActivityVM instances. get() takes a HomeModuleRepo from the stored
 * provider and passes it to the view model's constructor through newInstance. newInstance can also
 * build one from a repo the caller already has.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDynamicMsgActivityVM_Factory implements Factory<HomeDynamicMsgActivityVM> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeDynamicMsgActivityVM_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeDynamicMsgActivityVM get() {
    // One repo lookup per view model built.
    return newInstance(mRepoProvider.get());
  }

  public static HomeDynamicMsgActivityVM_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeDynamicMsgActivityVM_Factory(mRepoProvider);
  }

  public static HomeDynamicMsgActivityVM newInstance(HomeModuleRepo mRepo) {
    return new HomeDynamicMsgActivityVM(mRepo);
  }
}
