/*
 * Sets the mApi field of an existing MainModuleRepo from a provider captured at creation.
 * injectMembers fetches a service on each call and passes it to the static injectMApi, which the
 * repo factory also calls directly.
 */
package com.brivoro.sportsguide.main.ui.repo;

import com.brivoro.sportsguide.main.net.MainApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModuleRepo_MembersInjector implements MembersInjector<MainModuleRepo> {
  private final Provider<MainApiService> mApiProvider;

  public MainModuleRepo_MembersInjector(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainModuleRepo> create(Provider<MainApiService> mApiProvider) {
    return new MainModuleRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainModuleRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MainModuleRepo instance, MainApiService mApi) {
    instance.mApi = mApi;
  }
}
