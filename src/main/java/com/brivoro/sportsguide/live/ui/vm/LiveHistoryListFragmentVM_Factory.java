/*
 * Creates a LiveHistoryListFragmentVM by handing its constructor a LiveModuleRepo, which is
 * fetched from the provider.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveHistoryListFragmentVM_Factory implements Factory<LiveHistoryListFragmentVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveHistoryListFragmentVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveHistoryListFragmentVM get() {
    // Nothing is cached, so repeated get calls give distinct view models. Each one receives the
    // repo the provider returns at that point, whether that is a shared object or a new one.
    return newInstance(mRepoProvider.get());
  }

  public static LiveHistoryListFragmentVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveHistoryListFragmentVM_Factory(mRepoProvider);
  }

  public static LiveHistoryListFragmentVM newInstance(LiveModuleRepo mRepo) {
    return new LiveHistoryListFragmentVM(mRepo);
  }
}
