/*
 * Creates MyAddAddressActivityVM instances by passing a MyModuleRepo from the provider to the
 * constructor. get fetches a repo on every call, so each view model receives whatever the provider
 * returns at that moment. newInstance takes the repo directly and skips the provider.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddAddressActivityVM_Factory implements Factory<MyAddAddressActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyAddAddressActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyAddAddressActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MyAddAddressActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyAddAddressActivityVM_Factory(mRepoProvider);
  }

  public static MyAddAddressActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyAddAddressActivityVM(mRepo);
  }
}
