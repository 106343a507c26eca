/*
 * Creates a LiveHomeActivityVM by passing a LiveModuleRepo, requested from the provider, into its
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
public final class LiveHomeActivityVM_Factory implements Factory<LiveHomeActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveHomeActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveHomeActivityVM get() {
    // No instance is retained, so every get call makes a new view model. That view model uses
    // whatever repo the provider supplies at that time.
    return newInstance(mRepoProvider.get());
  }

  public static LiveHomeActivityVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveHomeActivityVM_Factory(mRepoProvider);
  }

  public static LiveHomeActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveHomeActivityVM(mRepo);
  }
}
