/*
 * Assigns a MyFansAndFollowListAdapter, taken from the held provider, to the listAdapter field of
 * a MyFansAndFollowersActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyFansAndFollowListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansAndFollowersActivity_MembersInjector implements MembersInjector<MyFansAndFollowersActivity> {
  private final Provider<MyFansAndFollowListAdapter> listAdapterProvider;

  public MyFansAndFollowersActivity_MembersInjector(
      Provider<MyFansAndFollowListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyFansAndFollowersActivity> create(
      Provider<MyFansAndFollowListAdapter> listAdapterProvider) {
    return new MyFansAndFollowersActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyFansAndFollowersActivity instance) {
    // Queries the provider on every call, so injecting the same activity twice may replace the
    // adapter with whatever the provider returns next.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyFansAndFollowersActivity instance,
      MyFansAndFollowListAdapter listAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listAdapter = listAdapter;
  }
}
