/*
 * Creates MyFavoritesCommentCollectionActivityVM instances by passing a MyModuleRepo from the
 * provider to the constructor. create wraps a provider in a new factory, and each get call asks
 * that provider for a repo. newInstance builds a view model from a repo the caller passes in.
 */
package com.brivoro.sportsguide.my.ui.vm;

import com.brivoro.sportsguide.my.ui.repo.MyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoritesCommentCollectionActivityVM_Factory implements Factory<MyFavoritesCommentCollectionActivityVM> {
  private final Provider<MyModuleRepo> mRepoProvider;

  public MyFavoritesCommentCollectionActivityVM_Factory(Provider<MyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MyFavoritesCommentCollectionActivityVM get() {
    // The provider is consulted on every call, so two view models share a repo only if the
    // provider returns the same object both times.
    return newInstance(mRepoProvider.get());
  }

  public static MyFavoritesCommentCollectionActivityVM_Factory create(
      Provider<MyModuleRepo> mRepoProvider) {
    return new MyFavoritesCommentCollectionActivityVM_Factory(mRepoProvider);
  }

  public static MyFavoritesCommentCollectionActivityVM newInstance(MyModuleRepo mRepo) {
    return new MyFavoritesCommentCollectionActivityVM(mRepo);
  }
}
