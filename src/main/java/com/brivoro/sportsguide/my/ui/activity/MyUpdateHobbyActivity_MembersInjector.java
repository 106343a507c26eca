/*
 * Fills three adapter fields of a MyUpdateHobbyActivity, hobbyAdapter, sportsBasicsAdapter and
 * sportsVenueAdapter, each from its own provider held by this injector.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyHobbyAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsBasicsAdapter;
import com.brivoro.sportsguide.my.adapter.MySportsVenueAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUpdateHobbyActivity_MembersInjector implements MembersInjector<MyUpdateHobbyActivity> {
  private final Provider<MyHobbyAdapter> hobbyAdapterProvider;

  private final Provider<MySportsBasicsAdapter> sportsBasicsAdapterProvider;

  private final Provider<MySportsVenueAdapter> sportsVenueAdapterProvider;

  /**
   * The three providers are stored as given and read only inside injectMembers, never at
   * construction.
   */
  public MyUpdateHobbyActivity_MembersInjector(Provider<MyHobbyAdapter> hobbyAdapterProvider,
      Provider<MySportsBasicsAdapter> sportsBasicsAdapterProvider,
      Provider<MySportsVenueAdapter> sportsVenueAdapterProvider) {
    this.hobbyAdapterProvider = hobbyAdapterProvider;
    this.sportsBasicsAdapterProvider = sportsBasicsAdapterProvider;
    this.sportsVenueAdapterProvider = sportsVenueAdapterProvider;
  }

  public static MembersInjector<MyUpdateHobbyActivity> create(
      Provider<MyHobbyAdapter> hobbyAdapterProvider,
      Provider<MySportsBasicsAdapter> sportsBasicsAdapterProvider,
      Provider<MySportsVenueAdapter> sportsVenueAdapterProvider) {
    return new MyUpdateHobbyActivity_MembersInjector(hobbyAdapterProvider, sportsBasicsAdapterProvider, sportsVenueAdapterProvider);
  }

  @Override
  public void injectMembers(MyUpdateHobbyActivity instance) {
    // Fields are set in a fixed order, hobby then sports basics then sports venue, with each
    // provider queried exactly once per call; if one provider throws, fields set before it keep
    // their new values and later ones stay unchanged.
    injectHobbyAdapter(instance, hobbyAdapterProvider.get());
    injectSportsBasicsAdapter(instance, sportsBasicsAdapterProvider.get());
    injectSportsVenueAdapter(instance, sportsVenueAdapterProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a caller can supply an adapter
   * directly without going through a provider.
   */
  public static void injectHobbyAdapter(MyUpdateHobbyActivity instance,
      MyHobbyAdapter hobbyAdapter) {
    instance.hobbyAdapter = hobbyAdapter;
  }

  public static void injectSportsBasicsAdapter(MyUpdateHobbyActivity instance,
      MySportsBasicsAdapter sportsBasicsAdapter) {
    instance.sportsBasicsAdapter = sportsBasicsAdapter;
  }

  public static void injectSportsVenueAdapter(MyUpdateHobbyActivity instance,
      MySportsVenueAdapter sportsVenueAdapter) {
    instance.sportsVenueAdapter = sportsVenueAdapter;
  }
}
