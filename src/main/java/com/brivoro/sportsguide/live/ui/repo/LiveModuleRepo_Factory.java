/*
 * Builds a LiveModuleRepo with its no-argument constructor, then sets its mApi field through
 * LiveModuleRepo_MembersInjector. The LiveApiService for that field comes from the provider.
 */
package com.brivoro.sportsguide.live.ui.repo;

import com.brivoro.sportsguide.live.net.LiveApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModuleRepo_Factory implements Factory<LiveModuleRepo> {
  private final Provider<LiveApiService> mApiProvider;

  public LiveModuleRepo_Factory(Provider<LiveApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public LiveModuleRepo get() {
    LiveModuleRepo instance = newInstance();
    // The field can only be set after construction, because mApi is assigned on an existing
    // object. Each get asks the provider again.
    LiveModuleRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static LiveModuleRepo_Factory create(Provider<LiveApiService> mApiProvider) {
    return new LiveModuleRepo_Factory(mApiProvider);
  }

  public static LiveModuleRepo newInstance() {
    return new LiveModuleRepo();
  }
}
