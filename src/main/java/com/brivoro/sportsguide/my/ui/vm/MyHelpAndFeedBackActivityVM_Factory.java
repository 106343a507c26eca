/*
 * Produces MyHelpAndFeedBackActivityVM for Dagger. The constructor stores a MyModuleRepo provider,
 * get pulls a repo from it on each call, and newInstance builds the view model from that repo.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHelpAndFeedBackActivityVM_Factory implements Factory<MyHelpAndFeedBackActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyHelpAndFeedBackActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyHelpAndFeedBackActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static MyHelpAndFeedBackActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyHelpAndFeedBackActivityVM_Factory(mRepoProvider);
  }

  // Static, so a view model can be built from an existing repo without a factory or provider.
  public static MyHelpAndFeedBackActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyHelpAndFeedBackActivityVM(mRepo);
  }
}
