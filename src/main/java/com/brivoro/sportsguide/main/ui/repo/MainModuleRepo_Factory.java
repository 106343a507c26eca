/*
 * Builds a MainModuleRepo in two steps on each get call. newInstance runs the no-argument
 * constructor, then the members injector sets mApi from the provider.
 */
package com.brivoro.sportsguide.main.ui.repo;

import com.brivoro.sportsguide.main.net.MainApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModuleRepo_Factory implements Factory<MainModuleRepo> {
  private final Provider<MainApiService> mApiProvider;

  public MainModuleRepo_Factory(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainModuleRepo get() {
    // Between this line and the next the repo has no mApi, so its constructor cannot rely on that
    // field.
    MainModuleRepo instance = newInstance();
    MainModuleRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MainModuleRepo_Factory create(Provider<MainApiService> mApiProvider) {
    return new MainModuleRepo_Factory(mApiProvider);
  }

  public static MainModuleRepo newInstance() {
    return new MainModuleRepo();
  }
}
