/*
 * Creates a LiveHistoryActivityVM by passing a LiveModuleRepo, fetched from the provider, to its
 * constructor.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveHistoryActivityVM_Factory implements Factory<LiveHistoryActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveHistoryActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveHistoryActivityVM get() {
    // No instance is kept, so each get call yields a new view model. That view model receives
    // whatever repo the provider returns at that time.
    return newInstance(mRepoProvider.get());
  }

  public static LiveHistoryActivityVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveHistoryActivityVM_Factory(mRepoProvider);
  }

  public static LiveHistoryActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveHistoryActivityVM(mRepo);
  }
}
