/*
 * Builds MyQRCodeActivityVM objects for Dagger. get takes a MyModuleRepo from the stored provider
 * and hands it to newInstance, where the constructor runs.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyQRCodeActivityVM_Factory implements Factory<MyQRCodeActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyQRCodeActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyQRCodeActivityVM get() {
    // Each call queries the provider afresh and caches nothing, so each get returns a new view
    // model.
    return newInstance(mRepoProvider.get());
  }

  public static MyQRCodeActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyQRCodeActivityVM_Factory(mRepoProvider);
  }

  public static MyQRCodeActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyQRCodeActivityVM(mRepo);
  }
}
