/*
 * Creates WebH5FragmentVM view models by requesting a WebModuleRepo from the held provider and
 * handing it to the constructor. Because the provider is consulted on every get(), each view model
 * gets whatever repository the provider returns on that call.
 */
package com.brivoro.sportsguide.web.ui.vm;

import com.brivoro.sportsguide.web.ui.repo.WebModuleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WebH5FragmentVM_Factory implements Factory<WebH5FragmentVM> {
  private final Provider<WebModuleRepo> mRepoProvider;

  public WebH5FragmentVM_Factory(Provider<WebModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public WebH5FragmentVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static WebH5FragmentVM_Factory create(Provider<WebModuleRepo> mRepoProvider) {
    return new WebH5FragmentVM_Factory(mRepoProvider);
  }

  // Static route for callers that already have a repository and need no provider.
  public static WebH5FragmentVM newInstance(WebModuleRepo mRepo) {
    return new WebH5FragmentVM(mRepo);
  }
}
