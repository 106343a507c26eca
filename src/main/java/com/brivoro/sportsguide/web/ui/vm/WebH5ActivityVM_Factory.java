/*
 * Creates WebH5ActivityVM view models by taking a WebModuleRepo from the held provider and passing
 * it to the constructor. Each get() asks the provider again, so every view model receives whatever
 * repository the provider returns at that moment.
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
public final class WebH5ActivityVM_Factory implements Factory<WebH5ActivityVM> {
  private final Provider<WebModuleRepo> mRepoProvider;

  public WebH5ActivityVM_Factory(Provider<WebModuleRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public WebH5ActivityVM get() {
    return newInstance(mRepoProvider.get());
  }

  public static WebH5ActivityVM_Factory create(Provider<WebModuleRepo> mRepoProvider) {
    return new WebH5ActivityVM_Factory(mRepoProvider);
  }

  // Lets a caller that already holds a repository build the view model without going through a
  // provider.
  public static WebH5ActivityVM newInstance(WebModuleRepo mRepo) {
    return new WebH5ActivityVM(mRepo);
  }
}
