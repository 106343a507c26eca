/*
 * Creates MyDynamicListActivityVM instances by passing the constructor a MyModuleRepo drawn from
 * the provider. get performs a fresh provider lookup on each call. newInstance accepts a repo the
 * caller already has.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicListActivityVM_Factory implements Factory<MyDynamicListActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyDynamicListActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyDynamicListActivityVM get() {
    // Each call asks the provider again, so sharing of the repo between view models is decided by
    // the provider.
    return newInstance(mRepoProvider.get());
  }

  public static MyDynamicListActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyDynamicListActivityVM_Factory(mRepoProvider);
  }

  public static MyDynamicListActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyDynamicListActivityVM(mRepo);
  }
}
