/*
 * Builds HomeInformationActivityVM objects. get() obtains a HomeModuleRepo from the provider and
 * passes it through newInstance to the view model's constructor. newInstance is also usable by
 * callers that hold a repo already.
 */
package com.brivoro.sportsguide.home.ui.vm;

import com.brivoro.sportsguide.home.ui.repo.HomeModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInformationActivityVM_Factory implements Factory<HomeInformationActivityVM> {
  private final Provider<HomeModuleRepo> mRepoProvider;

  public HomeInformationActivityVM_Factory(Provider<HomeModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public HomeInformationActivityVM get() {
    // A fresh provider call for every view model returned.
    return newInstance(mRepoProvider.get());
  }

  public static HomeInformationActivityVM_Factory create(Provider<HomeModuleRepo> mRepoProvider) {
    return new HomeInformationActivityVM_Factory(mRepoProvider);
  }

  public static HomeInformationActivityVM newInstance(HomeModuleRepo mRepo) {
    return new HomeInformationActivityVM(mRepo);
  }
}
