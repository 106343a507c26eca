/*
 * Builds MyMedalDetailActivityVM objects for Dagger. get pulls a MyModuleRepo from the held
 * provider and passes it to newInstance, which is the only place here that calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMedalDetailActivityVM_Factory implements Factory<MyMedalDetailActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyMedalDetailActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyMedalDetailActivityVM get() {
    // The provider is asked on every call and nothing is cached, so each get returns a new view
    // model.
    return newInstance(mRepoProvider.get());
  }

  public static MyMedalDetailActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyMedalDetailActivityVM_Factory(mRepoProvider);
  }

  public static MyMedalDetailActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyMedalDetailActivityVM(mRepo);
  }
}
