/*
 * Builds WebModuleRepo objects in two steps: a no-argument construction, then field injection of a
 * WebApiService taken from the held provider. The repository therefore gets its service only after
 * its constructor has run.
 */
package com.brivoro.sportsguide.web.ui.repo;

import com.brivoro.sportsguide.web.net.WebApiService;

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
public final class WebModuleRepo_Factory implements Factory<WebModuleRepo> {
  private final Provider<WebApiService> webApiServiceProvider;

  public WebModuleRepo_Factory(Provider<WebApiService> webApiServiceProvider) {
    this.webApiServiceProvider = webApiServiceProvider;
  }

  @Override
  public WebModuleRepo get() {
    // Construction comes first and the service is set afterwards, so WebModuleRepo's constructor
    // cannot see the injected service.
    WebModuleRepo instance = newInstance();
    WebModuleRepo_MembersInjector.injectWebApiService(instance, webApiServiceProvider.get());
    return instance;
  }

  public static WebModuleRepo_Factory create(Provider<WebApiService> webApiServiceProvider) {
    return new WebModuleRepo_Factory(webApiServiceProvider);
  }

  // Only constructs; a caller using this directly must set webApiService itself, for example
  // through WebModuleRepo_MembersInjector.injectWebApiService.
  public static WebModuleRepo newInstance() {
    return new WebModuleRepo();
  }
}
