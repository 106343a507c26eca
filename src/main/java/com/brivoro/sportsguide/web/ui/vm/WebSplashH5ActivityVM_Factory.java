/*
 * Creates WebSplashH5ActivityVM view models by pulling a WebModuleRepo from the held provider and
 * passing it to the constructor. The provider is asked again on every get(), so whether view
 * models share a repository depends on how that provider hands out instances.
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
public final class WebSplashH5ActivityVM_Factory implements Factory<WebSplashH5ActivityVM> {
  private final Provider<WebModuleRepo> mRepoProvider;

  public WebSplashH5ActivityVM_Factory(Provider<WebModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public WebSplashH5ActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static WebSplashH5ActivityVM_Factory create(Provider<WebModuleRepo> mRepoProvider) {
    return new WebSplashH5ActivityVM_Factory(mRepoProvider);
  }

  // Lets code that already holds a repository build this view model directly, bypassing the
  // provider.
  public static WebSplashH5ActivityVM newInstance(WebModuleRepo mRepo) {
    return new WebSplashH5ActivityVM(mRepo);
  }
}
