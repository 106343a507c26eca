/*
 * Creates a LiveInputPwdRoomActivityVM by passing its constructor a LiveModuleRepo, which is
 * obtained from the provider.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveInputPwdRoomActivityVM_Factory implements Factory<LiveInputPwdRoomActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveInputPwdRoomActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveInputPwdRoomActivityVM get() {
    // The factory keeps no result, so each get call produces a separate view model. Each one is
    // built with the repo the provider returns at that moment, so sharing of the repo depends
    // entirely on the provider.
    return newInstance(mRepoProvider.get());
  }

  public static LiveInputPwdRoomActivityVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveInputPwdRoomActivityVM_Factory(mRepoProvider);
  }

  public static LiveInputPwdRoomActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveInputPwdRoomActivityVM(mRepo);
  }
}
