/*
 * Builds MyPrivacySetActivityVM objects for Dagger. get draws a MyModuleRepo from the stored
 * provider and hands it to newInstance, the single constructor call here.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPrivacySetActivityVM_Factory implements Factory<MyPrivacySetActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyPrivacySetActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyPrivacySetActivityVM get() {
    // The provider is consulted on each call and no result is kept, so each get returns a new view
    // model.
    return newInstance(mRepoProvider.get());
  }

  public static MyPrivacySetActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyPrivacySetActivityVM_Factory(mRepoProvider);
  }

  public static MyPrivacySetActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyPrivacySetActivityVM(mRepo);
  }
}
