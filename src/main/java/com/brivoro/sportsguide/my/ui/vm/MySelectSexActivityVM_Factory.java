/*
 * Builds MySelectSexActivityVM objects for Dagger. get fetches a MyModuleRepo from the held
 * provider and passes it to newInstance, the only constructor call here.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySelectSexActivityVM_Factory implements Factory<MySelectSexActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MySelectSexActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MySelectSexActivityVM get() {
    // Nothing is stored between calls, so each get asks the provider and returns a new view model.
    return newInstance(mRepoProvider.get());
  }

  public static MySelectSexActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MySelectSexActivityVM_Factory(mRepoProvider);
  }

  public static MySelectSexActivityVM newInstance(MyModuleRepo mRepo) {
    return new MySelectSexActivityVM(mRepo);
  }
}
