/*
 * Creates MyFragmentVM objects for Dagger, fetching a MyModuleRepo from the stored provider on
 * each get and handing it to newInstance.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFragmentVM_Factory implements Factory<MyFragmentVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyFragmentVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyFragmentVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MyFragmentVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    // Each create call builds a fresh factory around the given provider; unlike the key factories,
    // it keeps no shared instance.
    return new MyFragmentVM_Factory(mRepoProvider);
  }

  public static MyFragmentVM newInstance(MyModuleRepo mRepo) {
    return new MyFragmentVM(mRepo);
  }
}
