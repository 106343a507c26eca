/*
 * Produces SportyCommunityVideoPlayActivityVM instances by injecting a SportyModuleRepo into the
 * constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyCommunityVideoPlayActivityVM_Factory implements Factory<SportyCommunityVideoPlayActivityVM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyCommunityVideoPlayActivityVM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyCommunityVideoPlayActivityVM get() {
    // Fetches a repo from the provider every time and wraps it in a new ViewModel. Whether two
    // ViewModels share a repo depends on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyCommunityVideoPlayActivityVM_Factory create(
      Provider<SportyModuleRepo> mRepoProvider) {
    // Only stores the provider. Nothing is built until get() is called.
    return new SportyCommunityVideoPlayActivityVM_Factory(mRepoProvider);
  }

  public static SportyCommunityVideoPlayActivityVM newInstance(SportyModuleRepo mRepo) {
    return new SportyCommunityVideoPlayActivityVM(mRepo);
  }
}
