/*
 * Builds MyLeaderCertificationActivityVM for Dagger by asking the stored Provider for a
 * MyModuleRepo on every get and passing it to newInstance, which calls the view model constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLeaderCertificationActivityVM_Factory implements Factory<MyLeaderCertificationActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyLeaderCertificationActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyLeaderCertificationActivityVM get() {
    // The provider is read here, not in the constructor, so each view model receives whatever repo
    // the provider returns when it is created.
    return newInstance(mRepoProvider.get());
  }

  public static MyLeaderCertificationActivityVM_Factory create(
      Provider<MyModuleRepo> mRepoProvider) {
    return new MyLeaderCertificationActivityVM_Factory(mRepoProvider);
  }

  public static MyLeaderCertificationActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyLeaderCertificationActivityVM(mRepo);
  }
}
