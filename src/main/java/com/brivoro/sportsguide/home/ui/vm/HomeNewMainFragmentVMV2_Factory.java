/*
 * Creates HomeNewMainFragmentVMV2 objects. get() takes a HomeModuleRepo from the stored provider
 * and passes it via newInstance to the constructor. newInstance can also be called with a repo the
 * caller already owns.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeNewMainFragmentVMV2_Factory implements Factory<HomeNewMainFragmentVMV2> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeNewMainFragmentVMV2_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeNewMainFragmentVMV2 get() {
    // The provider is queried once for each view model built.
    return newInstance(mRepoProvider.get());
  }

  public static HomeNewMainFragmentVMV2_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeNewMainFragmentVMV2_Factory(mRepoProvider);
  }

  public static HomeNewMainFragmentVMV2 newInstance(HomeModuleRepo mRepo) {
    return new HomeNewMainFragmentVMV2(mRepo);
  }
}
