/*
 * Creates MyLikeCommentsActivityVM for Dagger. get takes a MyModuleRepo from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLikeCommentsActivityVM_Factory implements Factory<MyLikeCommentsActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyLikeCommentsActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyLikeCommentsActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  // Returns a new factory around the given provider on each call; the provider is only read later,
  // in get.
  public static MyLikeCommentsActivityVM_Factory create(Provider<MyModuleRepo> mRepoProvider) {
    return new MyLikeCommentsActivityVM_Factory(mRepoProvider);
  }

  public static MyLikeCommentsActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyLikeCommentsActivityVM(mRepo);
  }
}
