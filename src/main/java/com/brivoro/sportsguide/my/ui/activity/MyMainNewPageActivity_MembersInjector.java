/*
 * Assigns a MyCommunityListAdapter, taken from the held provider, to the listAdapter field of a
 * MyMainNewPageActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyCommunityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMainNewPageActivity_MembersInjector implements MembersInjector<MyMainNewPageActivity> {
  private final Provider<MyCommunityListAdapter> listAdapterProvider;

  public MyMainNewPageActivity_MembersInjector(
      Provider<MyCommunityListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyMainNewPageActivity> create(
      Provider<MyCommunityListAdapter> listAdapterProvider) {
    return new MyMainNewPageActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyMainNewPageActivity instance) {
    // Queries the provider on every call, so a repeated injection may replace the adapter with the
    // provider's next result.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyMainNewPageActivity instance,
      MyCommunityListAdapter listAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listAdapter = listAdapter;
  }
}
