/*
 * Creates a LiveHistoryDetailActivityVM by passing its constructor a LiveModuleRepo, which is
 * requested from the provider.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveHistoryDetailActivityVM_Factory implements Factory<LiveHistoryDetailActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveHistoryDetailActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveHistoryDetailActivityVM get() {
    // The factory stores no result. Every get call builds a fresh view model with a repo taken
    // from the provider at that moment, which may or may not be the same repo object as before.
    return newInstance(mRepoProvider.get());
  }

  public static LiveHistoryDetailActivityVM_Factory create(
      Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveHistoryDetailActivityVM_Factory(mRepoProvider);
  }

  public static LiveHistoryDetailActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveHistoryDetailActivityVM(mRepo);
  }
}
