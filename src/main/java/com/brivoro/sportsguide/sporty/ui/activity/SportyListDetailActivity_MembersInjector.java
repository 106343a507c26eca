/*
 * Sets the listDetailAdapter field of a SportyListDetailActivity from a SportyListDetailAdapter
 * provider. create builds the injector from that provider. injectMembers gets one adapter per call
 * and writes it through the static injectListDetailAdapter, which callers may also use directly.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportyListDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyListDetailActivity_MembersInjector implements MembersInjector<SportyListDetailActivity> {
  private final Provider<SportyListDetailAdapter> listDetailAdapterProvider;

  public SportyListDetailActivity_MembersInjector(
      Provider<SportyListDetailAdapter> listDetailAdapterProvider) {
    this.listDetailAdapterProvider = listDetailAdapterProvider;
  }

  public static MembersInjector<SportyListDetailActivity> create(
      Provider<SportyListDetailAdapter> listDetailAdapterProvider) {
    return new SportyListDetailActivity_MembersInjector(listDetailAdapterProvider);
  }

  @Override
  public void injectMembers(SportyListDetailActivity instance) {
    injectListDetailAdapter(instance, listDetailAdapterProvider.get());
  }

  public static void injectListDetailAdapter(SportyListDetailActivity instance,
      SportyListDetailAdapter listDetailAdapter) {
    // This direct assignment needs a field visible within this package and stores whatever adapter
    // is given, null included.
    instance.listDetailAdapter = listDetailAdapter;
  }
}
