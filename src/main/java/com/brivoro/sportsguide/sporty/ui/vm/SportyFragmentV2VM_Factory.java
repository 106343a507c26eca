/*
 * Creates SportyFragmentV2VM instances by handing a SportyModuleRepo to the constructor.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import com.brivoro.sportsguide.sporty.ui.repo.SportyModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportyFragmentV2VM_Factory implements Factory<SportyFragmentV2VM> {
  private final Provider<SportyModuleRepo> mRepoProvider;

  public SportyFragmentV2VM_Factory(Provider<SportyModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public SportyFragmentV2VM get() {
    // Each call fetches a repo from the provider and returns a new ViewModel. Repo sharing depends
    // on the provider's scope.
    return newInstance(mRepoProvider.get());
  }

  public static SportyFragmentV2VM_Factory create(Provider<SportyModuleRepo> mRepoProvider) {
    // Stores the provider without invoking it.
    return new SportyFragmentV2VM_Factory(mRepoProvider);
  }

  public static SportyFragmentV2VM newInstance(SportyModuleRepo mRepo) {
    return new SportyFragmentV2VM(mRepo);
  }
}
