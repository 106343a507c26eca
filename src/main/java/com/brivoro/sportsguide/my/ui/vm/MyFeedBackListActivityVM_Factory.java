/*
 * Builds MyFeedBackListActivityVM for Dagger. The factory keeps a Provider of MyModuleRepo, and
 * each get asks it for a repo and passes that repo to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedBackListActivityVM_Factory implements Factory<MyFeedBackListActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyFeedBackListActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyFeedBackListActivityVM get() {
    // Each call makes a new view model; whether the repo is shared depends on how the provider is
    // bound.
    return newInstance(mRepoProvider.get());
  }

  public static MyFeedBackListActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyFeedBackListActivityVM_Factory(mRepoProvider);
  }

  public static MyFeedBackListActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyFeedBackListActivityVM(mRepo);
  }
}
