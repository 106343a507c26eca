/*
 * Fills the three adapter fields of MainHobbyActivity from providers held since construction.
 * injectMembers takes one instance from each provider and hands it to a static setter, in the
 * order hobby, sports basics, sports venue. The static setters can also be called one at a time
 * with instances already in hand.
 */
package com.brivoro.sportsguide.main.ui.activity;

import com.brivoro.sportsguide.main.adapter.HobbyAdapter;
import com.brivoro.sportsguide.main.adapter.SportsBasicsAdapter;
import com.brivoro.sportsguide.main.adapter.SportsVenueAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHobbyActivity_MembersInjector implements MembersInjector<MainHobbyActivity> {
  /**
   * Each provider is asked once per injectMembers call, so whether two activities share an adapter
   * depends on how that provider is scoped, not on this class.
   */
  private final Provider<HobbyAdapter> hobbyAdapterProvider;

  private final Provider<SportsBasicsAdapter> sportsBasicsAdapterProvider;

  private final Provider<SportsVenueAdapter> sportsVenueAdapterProvider;

  public MainHobbyActivity_MembersInjector(Provider<HobbyAdapter> hobbyAdapterProvider,
      Provider<SportsBasicsAdapter> sportsBasicsAdapterProvider,
      Provider<SportsVenueAdapter> sportsVenueAdapterProvider) {
    this.hobbyAdapterProvider = hobbyAdapterProvider;
    this.sportsBasicsAdapterProvider = sportsBasicsAdapterProvider;
    this.sportsVenueAdapterProvider = sportsVenueAdapterProvider;
  }

  public static MembersInjector<MainHobbyActivity> create(
      Provider<HobbyAdapter> hobbyAdapterProvider,
      Provider<SportsBasicsAdapter> sportsBasicsAdapterProvider,
      Provider<SportsVenueAdapter> sportsVenueAdapterProvider) {
    return new MainHobbyActivity_MembersInjector(hobbyAdapterProvider, sportsBasicsAdapterProvider, sportsVenueAdapterProvider);
  }

  @Override
  public void injectMembers(MainHobbyActivity instance) {
    injectHobbyAdapter(instance, hobbyAdapterProvider.get());
    injectSportsBasicsAdapter(instance, sportsBasicsAdapterProvider.get());
    injectSportsVenueAdapter(instance, sportsVenueAdapterProvider.get());
  }

  /**
   * Writes the field directly, so hobbyAdapter must be reachable from this package and cannot be
   * private. Calling it again overwrites the earlier value.
   */
  public static void injectHobbyAdapter(MainHobbyActivity instance, HobbyAdapter hobbyAdapter) {
    instance.hobbyAdapter = hobbyAdapter;
  }

  public static void injectSportsBasicsAdapter(MainHobbyActivity instance,
      SportsBasicsAdapter sportsBasicsAdapter) {
    instance.sportsBasicsAdapter = sportsBasicsAdapter;
  }

  public static void injectSportsVenueAdapter(MainHobbyActivity instance,
      SportsVenueAdapter sportsVenueAdapter) {
    instance.sportsVenueAdapter = sportsVenueAdapter;
  }
}
