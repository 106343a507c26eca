/*
 * Creates MyMainNewActivityVM for Dagger, drawing a MyModuleRepo from the stored provider on each
 * get and constructing the view model through newInstance.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMainNewActivityVM_Factory implements Factory<MyMainNewActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyMainNewActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyMainNewActivityVM get() {
    // Each call yields a separate view model; the repo comes from the provider's own binding and
    // may or may not be shared.
    return newInstance(mRepoProvider.get());
  }

  public static MyMainNewActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyMainNewActivityVM_Factory(mRepoProvider);
  }

  public static MyMainNewActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyMainNewActivityVM(mRepo);
  }
}
