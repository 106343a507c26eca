/*
 * Builds LiveReportActivityVM objects for Dagger by taking a LiveModuleRepo from the injected
 * provider on each get() call and handing it to the constructor through newInstance.
 */
package com.brivoro.sportsguide.live.ui.vm;

import com.brivoro.sportsguide.live.ui.repo.LiveModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveReportActivityVM_Factory implements Factory<LiveReportActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveReportActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveReportActivityVM get() {
    // A new view model is made on each call, while repo sharing depends on how the provider scopes
    // LiveModuleRepo.
    return newInstance(mRepoProvider.get());
  }

  public static LiveReportActivityVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveReportActivityVM_Factory(mRepoProvider);
  }

  // This is the only place the constructor is called, so get() and any direct callers build
  // instances the same way.
  public static LiveReportActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveReportActivityVM(mRepo);
  }
}
