/*
 * Builds MyMedalListActivityVM objects for Dagger. get takes a MyModuleRepo from the stored
 * provider and hands it to newInstance, which holds the only constructor call here.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMedalListActivityVM_Factory implements Factory<MyMedalListActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyMedalListActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyMedalListActivityVM get() {
    // No instance is kept, so each get asks the provider again and returns a new view model.
    return newInstance(mRepoProvider.get());
  }

  public static MyMedalListActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyMedalListActivityVM_Factory(mRepoProvider);
  }

  public static MyMedalListActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyMedalListActivityVM(mRepo);
  }
}
