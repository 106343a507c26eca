/*
 * Assigns a MyDynamicListAdapter, taken from the held provider, to the listAdapter field of a
 * MyDynamicListActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicListActivity_MembersInjector implements MembersInjector<MyDynamicListActivity> {
  private final Provider<MyDynamicListAdapter> listAdapterProvider;

  public MyDynamicListActivity_MembersInjector(
      Provider<MyDynamicListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyDynamicListActivity> create(
      Provider<MyDynamicListAdapter> listAdapterProvider) {
    return new MyDynamicListActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyDynamicListActivity instance) {
    // Queries the provider on every call, so a repeated injection may replace the adapter with the
    // provider's next result.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyDynamicListActivity instance,
      MyDynamicListAdapter listAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listAdapter = listAdapter;
  }
}
