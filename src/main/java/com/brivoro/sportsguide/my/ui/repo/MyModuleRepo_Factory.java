/*
 * Builds MyModuleRepo instances. get constructs one with the no-argument constructor and then
 * fills its mApi field through MyModuleRepo_MembersInjector, using a service from the provider.
 */
package com.brivoro.sportsguide.my.ui.repo;

import com.brivoro.sportsguide.my.net.MyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModuleRepo_Factory implements Factory<MyModuleRepo> {
  private final Provider<MyApiService> mApiProvider;

  public MyModuleRepo_Factory(Provider<MyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MyModuleRepo get() {
    // Construction comes before injection, so mApi is only set after the constructor has returned.
    MyModuleRepo instance = newInstance();
    MyModuleRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MyModuleRepo_Factory create(Provider<MyApiService> mApiProvider) {
    return new MyModuleRepo_Factory(mApiProvider);
  }

  /**
   * This performs no injection, so a caller using it alone must set mApi itself.
   */
  public static MyModuleRepo newInstance() {
    return new MyModuleRepo();
  }
}
