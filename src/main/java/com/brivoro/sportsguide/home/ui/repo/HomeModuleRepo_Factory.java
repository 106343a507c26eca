/*
 * Builds HomeModuleRepo objects for Dagger. get() first calls the no-argument constructor, then
 * fills the homeApiService field through HomeModuleRepo_MembersInjector. The repo receives its
 * service by field injection rather than through its constructor.
 */
package com.brivoro.sportsguide.home.ui.repo;

import com.brivoro.sportsguide.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModuleRepo_Factory implements Factory<HomeModuleRepo> {
  private final Provider<HomeApiService> homeApiServiceProvider;

  public HomeModuleRepo_Factory(Provider<HomeApiService> homeApiServiceProvider) {
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  @Override
  public HomeModuleRepo get() {
    HomeModuleRepo instance = newInstance();
    // This step must follow construction; a repo made with newInstance() alone has no service set.
    HomeModuleRepo_MembersInjector.injectHomeApiService(instance, homeApiServiceProvider.get());
    return instance;
  }

  public static HomeModuleRepo_Factory create(Provider<HomeApiService> homeApiServiceProvider) {
    return new HomeModuleRepo_Factory(homeApiServiceProvider);
  }

  public static HomeModuleRepo newInstance() {
    return new HomeModuleRepo();
  }
}
