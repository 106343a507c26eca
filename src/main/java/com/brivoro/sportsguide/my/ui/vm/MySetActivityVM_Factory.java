/*
 * Builds MySetActivityVM objects for Dagger. get draws a MyModuleRepo from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySetActivityVM_Factory implements Factory<MySetActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MySetActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MySetActivityVM get() {
    // The provider is asked each time and nothing is cached, so each get yields a new view model.
    return newInstance(mRepoProvider.get());
  }

  public static MySetActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MySetActivityVM_Factory(mRepoProvider);
  }

  public static MySetActivityVM newInstance(MyModuleRepo mRepo) {
    return new MySetActivityVM(mRepo);
  }
}
