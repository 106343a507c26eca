/*
 * Creates a LiveAllFragmentVM by handing its constructor a LiveModuleRepo, which is requested from
 * the provider.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveAllFragmentVM_Factory implements Factory<LiveAllFragmentVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveAllFragmentVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveAllFragmentVM get() {
    // Nothing is cached here, so two get calls produce two separate view models. Each one receives
    // whatever repo the provider returns at that moment.
    return newInstance(mRepoProvider.get());
  }

  public static LiveAllFragmentVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveAllFragmentVM_Factory(mRepoProvider);
  }

  public static LiveAllFragmentVM newInstance(LiveModuleRepo mRepo) {
    return new LiveAllFragmentVM(mRepo);
  }
}
