/*
 * Builds MyNewFragmentVM objects for Dagger. get fetches a MyModuleRepo from the held provider and
 * passes it to newInstance, which invokes the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNewFragmentVM_Factory implements Factory<MyNewFragmentVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyNewFragmentVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyNewFragmentVM get() {
    // Nothing is cached, so each get queries the provider and yields a new view model.
    return newInstance(mRepoProvider.get());
  }

  public static MyNewFragmentVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyNewFragmentVM_Factory(mRepoProvider);
  }

  public static MyNewFragmentVM newInstance(MyModuleRepo mRepo) {
    return new MyNewFragmentVM(mRepo);
  }
}
