/*
 * Assigns a HomeApiService to a HomeModuleRepo's homeApiService field in one of two ways.
 * injectMembers does it per instance, using a stored Provider. The static injectHomeApiService
 * does it directly, and HomeModuleRepo_Factory calls it right after constructing a repo.
 */
package com.brivoro.sportsguide.home.ui.repo;

import com.brivoro.sportsguide.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModuleRepo_MembersInjector implements MembersInjector<HomeModuleRepo> {
  private final Provider<HomeApiService> homeApiServiceProvider;

  public HomeModuleRepo_MembersInjector(Provider<HomeApiService> homeApiServiceProvider) {
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  public static MembersInjector<HomeModuleRepo> create(
      Provider<HomeApiService> homeApiServiceProvider) {
    return new HomeModuleRepo_MembersInjector(homeApiServiceProvider);
  }

  @Override
  public void injectMembers(HomeModuleRepo instance) {
    injectHomeApiService(instance, homeApiServiceProvider.get());
  }

  public static void injectHomeApiService(HomeModuleRepo instance,
      HomeApiService homeApiService) {
    // Plain field assignment with no null check; the field needs package or wider access for this
    // write to compile.
    instance.homeApiService = homeApiService;
  }
}
