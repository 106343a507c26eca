/*
 * Creates MyFansAndFollowersActivityVM instances by handing a MyModuleRepo from the provider to
 * the constructor. get fetches a repo on every call. newInstance takes the repo directly, which
 * bypasses the provider entirely.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansAndFollowersActivityVM_Factory implements Factory<MyFansAndFollowersActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyFansAndFollowersActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyFansAndFollowersActivityVM get() {
    // There is one provider lookup per view model, so whether repos are shared depends only on how
    // the provider is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static MyFansAndFollowersActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyFansAndFollowersActivityVM_Factory(mRepoProvider);
  }

  public static MyFansAndFollowersActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyFansAndFollowersActivityVM(mRepo);
  }
}
