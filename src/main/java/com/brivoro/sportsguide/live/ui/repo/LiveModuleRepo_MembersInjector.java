/*
 * Fills the mApi field of an already-built LiveModuleRepo. injectMembers fetches a LiveApiService
 * from the provider on every call. The static injectMApi does only the assignment, and
 * LiveModuleRepo_Factory reuses it.
 */
package com.brivoro.sportsguide.live.ui.repo;

import com.brivoro.sportsguide.live.net.LiveApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModuleRepo_MembersInjector implements MembersInjector<LiveModuleRepo> {
  private final Provider<LiveApiService> mApiProvider;

  public LiveModuleRepo_MembersInjector(Provider<LiveApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LiveModuleRepo> create(Provider<LiveApiService> mApiProvider) {
    return new LiveModuleRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LiveModuleRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(LiveModuleRepo instance, LiveApiService mApi) {
    // Assigns directly, replacing whatever value mApi held before.
    instance.mApi = mApi;
  }
}
