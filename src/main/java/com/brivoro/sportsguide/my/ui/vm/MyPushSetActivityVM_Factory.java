/*
 * Builds MyPushSetActivityVM objects for Dagger. get pulls a MyModuleRepo from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPushSetActivityVM_Factory implements Factory<MyPushSetActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyPushSetActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyPushSetActivityVM get() {
    // No view model is cached, so each get asks the provider again and returns a new instance.
    return newInstance(mRepoProvider.get());
  }

  public static MyPushSetActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyPushSetActivityVM_Factory(mRepoProvider);
  }

  public static MyPushSetActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyPushSetActivityVM(mRepo);
  }
}
