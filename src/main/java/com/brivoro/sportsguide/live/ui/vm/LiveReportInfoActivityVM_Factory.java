/*
 * Builds LiveReportInfoActivityVM objects for Dagger. Each get() pulls a LiveModuleRepo from the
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
public final class LiveReportInfoActivityVM_Factory implements Factory<LiveReportInfoActivityVM> {
  private final Provider<LiveModuleRepo> mRepoProvider;

  public LiveReportInfoActivityVM_Factory(Provider<LiveModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public LiveReportInfoActivityVM get() {
    // Each call yields a fresh view model; whether the repo is the same object each time is
    // decided by the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static LiveReportInfoActivityVM_Factory create(Provider<LiveModuleRepo> mRepoProvider) {
    return new LiveReportInfoActivityVM_Factory(mRepoProvider);
  }

  // The constructor call sits only here, so get() and any callers that already hold a repo build
  // instances the same way.
  public static LiveReportInfoActivityVM newInstance(LiveModuleRepo mRepo) {
    return new LiveReportInfoActivityVM(mRepo);
  }
}
