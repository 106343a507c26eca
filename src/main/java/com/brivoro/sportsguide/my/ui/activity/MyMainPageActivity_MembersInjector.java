/*
 * Fills two adapter fields of a MyMainPageActivity from two providers: myActivityAdapter gets a
 * MyActivityListAdapter and listAdapter gets a MyDynamicListAdapter.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyActivityListAdapter;
import com.brivoro.sportsguide.my.adapter.MyDynamicListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMainPageActivity_MembersInjector implements MembersInjector<MyMainPageActivity> {
  private final Provider<MyActivityListAdapter> myActivityAdapterProvider;

  private final Provider<MyDynamicListAdapter> listAdapterProvider;

  /**
   * The first provider feeds myActivityAdapter and the second feeds listAdapter; create forwards
   * them in the same order.
   */
  public MyMainPageActivity_MembersInjector(
      Provider<MyActivityListAdapter> myActivityAdapterProvider,
      Provider<MyDynamicListAdapter> listAdapterProvider) {
    this.myActivityAdapterProvider = myActivityAdapterProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyMainPageActivity> create(
      Provider<MyActivityListAdapter> myActivityAdapterProvider,
      Provider<MyDynamicListAdapter> listAdapterProvider) {
    return new MyMainPageActivity_MembersInjector(myActivityAdapterProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(MyMainPageActivity instance) {
    // The activity adapter is fetched and assigned before the list adapter, and each provider is
    // queried once per call; if the second provider throws, the first field keeps its new value.
    injectMyActivityAdapter(instance, myActivityAdapterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * The static setters let a caller assign one field alone, without a provider; neither checks for
   * null.
   */
  public static void injectMyActivityAdapter(MyMainPageActivity instance,
      MyActivityListAdapter myActivityAdapter) {
    instance.myActivityAdapter = myActivityAdapter;
  }

  public static void injectListAdapter(MyMainPageActivity instance,
      MyDynamicListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
