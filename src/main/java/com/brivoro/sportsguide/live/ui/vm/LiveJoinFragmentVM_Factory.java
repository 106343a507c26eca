/*
 * Builds LiveJoinFragmentVM objects for Dagger. Each get() takes a LiveModuleRepo from the
 * injected provider and passes it to the constructor through newInstance.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveJoinFragmentVM_Factory implements Factory<LiveJoinFragmentVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveJoinFragmentVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveJoinFragmentVM get() {
    // The provider is asked again on every call, so whether instances share one repo depends on
    // how LiveModuleRepo is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static LiveJoinFragmentVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveJoinFragmentVM_Factory(mRepoProvider);
  }

  // Construction lives only here, and get() routes through it, so the constructor call is written
  // once.
  public static LiveJoinFragmentVM newInstance(LiveModuleRepo mRepo) {
    return new LiveJoinFragmentVM(mRepo);
  }
}
