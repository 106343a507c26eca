/*
 * Produces HomeFragmentVM objects. get() fetches a HomeModuleRepo from the stored provider and
 * passes it through newInstance to the constructor. newInstance also serves callers that already
 * have a repo.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentVM_Factory implements Factory<HomeFragmentVM> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeFragmentVM_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeFragmentVM get() {
    // Each view model triggers a separate repo lookup.
    return newInstance(mRepoProvider.get());
  }

  public static HomeFragmentVM_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeFragmentVM_Factory(mRepoProvider);
  }

  public static HomeFragmentVM newInstance(HomeModuleRepo mRepo) {
    return new HomeFragmentVM(mRepo);
  }
}
