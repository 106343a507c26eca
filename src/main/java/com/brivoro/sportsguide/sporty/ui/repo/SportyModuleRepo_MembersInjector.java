/*
 * Sets the API service field on an existing SportyModuleRepo. The static injectMApi holds the
 * single assignment, and both injectMembers and the repo factory call it.
 */
package com.brivoro.sportsguide.sporty.ui.repo;

import com.brivoro.sportsguide.sporty.net.SportyApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyModuleRepo_MembersInjector implements MembersInjector<SportyModuleRepo> {
  private final Provider<SportyApiService> mApiProvider;

  public SportyModuleRepo_MembersInjector(Provider<SportyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SportyModuleRepo> create(Provider<SportyApiService> mApiProvider) {
    return new SportyModuleRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SportyModuleRepo instance) {
    // Pulls the service from the provider on each call, so repeated injection may assign a
    // different object, depending on the provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SportyModuleRepo instance, SportyApiService mApi) {
    // This is a direct field write, so mApi must stay visible to this package.
    instance.mApi = mApi;
  }
}
