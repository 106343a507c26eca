/*
 * Creates MyAddressListActivityVM instances by handing a MyModuleRepo from the provider to the
 * constructor. Each get call fetches its own repo from the provider. newInstance builds a view
 * model from a repo the caller supplies.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressListActivityVM_Factory implements Factory<MyAddressListActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyAddressListActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyAddressListActivityVM get() {
    // A new provider lookup runs on every call, so whether repos are shared depends on how the
    // provider is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static MyAddressListActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyAddressListActivityVM_Factory(mRepoProvider);
  }

  public static MyAddressListActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyAddressListActivityVM(mRepo);
  }
}
