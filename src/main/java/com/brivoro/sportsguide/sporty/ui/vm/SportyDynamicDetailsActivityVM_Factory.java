/*
 * Builds SportyDynamicDetailsActivityVM instances, supplying a SportyModuleRepo through the
 * constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyDynamicDetailsActivityVM_Factory implements Factory<SportyDynamicDetailsActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyDynamicDetailsActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyDynamicDetailsActivityVM get() {
    // Requests a repo from the provider on each call and wraps it in a fresh ViewModel. Whether
    // repos are shared depends on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyDynamicDetailsActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    // Only wraps the provider. The repo is fetched later, in get().
    return new SportyDynamicDetailsActivityVM_Factory(mRepoProvider);
  }

  public static SportyDynamicDetailsActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyDynamicDetailsActivityVM(mRepo);
  }
}
