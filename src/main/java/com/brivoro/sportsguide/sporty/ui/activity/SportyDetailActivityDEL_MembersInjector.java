/*
 * Sets the sportyDetailListAdapter field of a SportyDetailActivityDEL from a
 * SportyDetailListAdapter provider. create wraps the provider. Each injectMembers call gets one
 * adapter and hands it to the static injectSportyDetailListAdapter, which callers can also use
 * directly, for example to place a prepared adapter.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportyDetailListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyDetailActivityDEL_MembersInjector implements MembersInjector<SportyDetailActivityDEL> {
  private final Provider<SportyDetailListAdapter> sportyDetailListAdapterProvider;

  public SportyDetailActivityDEL_MembersInjector(
      Provider<SportyDetailListAdapter> sportyDetailListAdapterProvider) {
    this.sportyDetailListAdapterProvider = sportyDetailListAdapterProvider;
  }

  public static MembersInjector<SportyDetailActivityDEL> create(
      Provider<SportyDetailListAdapter> sportyDetailListAdapterProvider) {
    return new SportyDetailActivityDEL_MembersInjector(sportyDetailListAdapterProvider);
  }

  @Override
  public void injectMembers(SportyDetailActivityDEL instance) {
    injectSportyDetailListAdapter(instance, sportyDetailListAdapterProvider.get());
  }

  public static void injectSportyDetailListAdapter(SportyDetailActivityDEL instance,
      SportyDetailListAdapter sportyDetailListAdapter) {
    // This writes straight to a field that cannot be private, replaces any earlier adapter and
    // stores a null passed by a direct caller as it is.
    instance.sportyDetailListAdapter = sportyDetailListAdapter;
  }
}
