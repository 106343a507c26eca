/*
 * Fills the webApiService field of an existing WebModuleRepo. injectMembers takes the value from a
 * stored provider, and the static injectWebApiService takes a value from the caller.
 * WebModuleRepo_Factory uses the static path right after it constructs a repository.
 */
package com.brivoro.sportsguide.web.ui.repo;

import com.brivoro.sportsguide.web.net.WebApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WebModuleRepo_MembersInjector implements MembersInjector<WebModuleRepo> {
  private final Provider<WebApiService> webApiServiceProvider;

  public WebModuleRepo_MembersInjector(Provider<WebApiService> webApiServiceProvider) {
    this.webApiServiceProvider = webApiServiceProvider;
  }

  public static MembersInjector<WebModuleRepo> create(
      Provider<WebApiService> webApiServiceProvider) {
    return new WebModuleRepo_MembersInjector(webApiServiceProvider);
  }

  @Override
  public void injectMembers(WebModuleRepo instance) {
    // Each call asks the provider for a service, so whether injected repositories share one
    // service depends on that provider.
    injectWebApiService(instance, webApiServiceProvider.get());
  }

  public static void injectWebApiService(WebModuleRepo instance, WebApiService webApiService) {
    // The field is assigned directly, so webApiService must stay visible to this package; no null
    // check is made.
    instance.webApiService = webApiService;
  }
}
