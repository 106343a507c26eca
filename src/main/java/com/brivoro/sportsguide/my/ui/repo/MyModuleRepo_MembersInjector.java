/*
 * Sets the mApi field of an existing MyModuleRepo from a Provider of MyApiService. injectMembers
 * fetches one service on each call. The static injectMApi setter is shared with
 * MyModuleRepo_Factory, which calls it right after construction.
 */
package com.brivoro.sportsguide.my.ui.repo;

import com.brivoro.sportsguide.my.net.MyApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyModuleRepo_MembersInjector implements MembersInjector<MyModuleRepo> {
  private final Provider<MyApiService> mApiProvider;

  public MyModuleRepo_MembersInjector(Provider<MyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyModuleRepo> create(Provider<MyApiService> mApiProvider) {
    return new MyModuleRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyModuleRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MyModuleRepo instance, MyApiService mApi) {
    // This is a plain field write that replaces any earlier service.
    instance.mApi = mApi;
  }
}
