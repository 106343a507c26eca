/*
 * Creates HomeDynamicMsgFragmentVM objects. get() pulls a HomeModuleRepo from the provider and
 * hands it to newInstance, which calls the view model's constructor. Callers holding a repo can
 * use newInstance directly and skip the provider.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDynamicMsgFragmentVM_Factory implements Factory<HomeDynamicMsgFragmentVM> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeDynamicMsgFragmentVM_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeDynamicMsgFragmentVM get() {
    // The provider is consulted once for each view model produced.
    return newInstance(mRepoProvider.get());
  }

  public static HomeDynamicMsgFragmentVM_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeDynamicMsgFragmentVM_Factory(mRepoProvider);
  }

  public static HomeDynamicMsgFragmentVM newInstance(HomeModuleRepo mRepo) {
    return new HomeDynamicMsgFragmentVM(mRepo);
  }
}
