/*
 * Assigns a MyMedalListAdapter, taken from the held provider, to the listMedalAdapter field of a
 * MyMedalListActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyMedalListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMedalListActivity_MembersInjector implements MembersInjector<MyMedalListActivity> {
  private final Provider<MyMedalListAdapter> listMedalAdapterProvider;

  public MyMedalListActivity_MembersInjector(
      Provider<MyMedalListAdapter> listMedalAdapterProvider) {
    this.listMedalAdapterProvider = listMedalAdapterProvider;
  }

  public static MembersInjector<MyMedalListActivity> create(
      Provider<MyMedalListAdapter> listMedalAdapterProvider) {
    return new MyMedalListActivity_MembersInjector(listMedalAdapterProvider);
  }

  @Override
  public void injectMembers(MyMedalListActivity instance) {
    // Queries the provider on every call, so injecting the same activity twice may replace the
    // adapter with whatever the provider returns next.
    injectListMedalAdapter(instance, listMedalAdapterProvider.get());
  }

  public static void injectListMedalAdapter(MyMedalListActivity instance,
      MyMedalListAdapter listMedalAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listMedalAdapter = listMedalAdapter;
  }
}
