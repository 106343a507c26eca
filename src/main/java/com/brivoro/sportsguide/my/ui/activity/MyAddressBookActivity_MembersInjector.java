/*
 * Assigns a MyAddressBookListAdapter, taken from the held provider, to the listAdapter field of a
 * MyAddressBookActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyAddressBookListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressBookActivity_MembersInjector implements MembersInjector<MyAddressBookActivity> {
  private final Provider<MyAddressBookListAdapter> listAdapterProvider;

  public MyAddressBookActivity_MembersInjector(
      Provider<MyAddressBookListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyAddressBookActivity> create(
      Provider<MyAddressBookListAdapter> listAdapterProvider) {
    return new MyAddressBookActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyAddressBookActivity instance) {
    // Queries the provider on every call, so injecting the same activity twice may swap in
    // whatever instance the provider returns next.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyAddressBookActivity instance,
      MyAddressBookListAdapter listAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listAdapter = listAdapter;
  }
}
