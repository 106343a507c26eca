/*
 * Builds SportyModuleRepo objects. The repo is constructed with no arguments, and its API service
 * field is filled in afterwards from the provider.
 */
package com.brivoro.sportsguide.sporty.ui.repo;

import com.brivoro.sportsguide.sporty.net.SportyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyModuleRepo_Factory implements Factory<SportyModuleRepo> {
  private final Provider<SportyApiService> mApiProvider;

  public SportyModuleRepo_Factory(Provider<SportyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SportyModuleRepo get() {
    // Each call constructs a fresh repo first and then injects the service. The field is empty
    // only inside this method.
    SportyModuleRepo instance = newInstance();
    SportyModuleRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SportyModuleRepo_Factory create(Provider<SportyApiService> mApiProvider) {
    return new SportyModuleRepo_Factory(mApiProvider);
  }

  public static SportyModuleRepo newInstance() {
    return new SportyModuleRepo();
  }
}
