/*
 * Builds MyMainPageActivityVM for Dagger, pulling a MyModuleRepo from the stored provider on each
 * get and passing it to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMainPageActivityVM_Factory implements Factory<MyMainPageActivityVM> {
  // Read on each get rather than at construction, so building the factory does not create a repo.
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyMainPageActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyMainPageActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MyMainPageActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyMainPageActivityVM_Factory(mRepoProvider);
  }

  public static MyMainPageActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyMainPageActivityVM(mRepo);
  }
}
