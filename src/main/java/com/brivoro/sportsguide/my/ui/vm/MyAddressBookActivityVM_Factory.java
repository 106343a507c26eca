/*
 * Creates MyAddressBookActivityVM instances by passing the constructor a MyModuleRepo obtained
 * from the provider. get asks the provider for a repo on every call. newInstance accepts a repo
 * directly for callers that already hold one.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressBookActivityVM_Factory implements Factory<MyAddressBookActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyAddressBookActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyAddressBookActivityVM get() {
    // Whether the view models share one repo depends on the provider, because a new get runs here
    // each time.
    return newInstance(mRepoProvider.get());
  }

  public static MyAddressBookActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyAddressBookActivityVM_Factory(mRepoProvider);
  }

  public static MyAddressBookActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyAddressBookActivityVM(mRepo);
  }
}
