/*
 * Sets two adapter fields of a MyNewFragmentV2, myIconAdapter and myIconSetAdapter, and each one
 * comes from its own Provider. injectMembers asks each provider for a value on every call and
 * passes it to the matching static setter. A caller can also use either setter alone to fill only
 * one field.
 */
package com.brivoro.sportsguide.my.ui.fragment;

import com.brivoro.sportsguide.my.adapter.MyIconAdapter;
import com.brivoro.sportsguide.my.adapter.MyIconSetAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewFragmentV2_MembersInjector implements MembersInjector<MyNewFragmentV2> {
  private final Provider<MyIconAdapter> myIconAdapterProvider;

  private final Provider<MyIconSetAdapter> myIconSetAdapterProvider;

  public MyNewFragmentV2_MembersInjector(Provider<MyIconAdapter> myIconAdapterProvider,
      Provider<MyIconSetAdapter> myIconSetAdapterProvider) {
    this.myIconAdapterProvider = myIconAdapterProvider;
    this.myIconSetAdapterProvider = myIconSetAdapterProvider;
  }

  public static MembersInjector<MyNewFragmentV2> create(
      Provider<MyIconAdapter> myIconAdapterProvider,
      Provider<MyIconSetAdapter> myIconSetAdapterProvider) {
    return new MyNewFragmentV2_MembersInjector(myIconAdapterProvider, myIconSetAdapterProvider);
  }

  @Override
  public void injectMembers(MyNewFragmentV2 instance) {
    // The icon adapter is fetched and assigned before the icon set adapter. If the second provider
    // throws, the first field has already been set and the second keeps its old value.
    injectMyIconAdapter(instance, myIconAdapterProvider.get());
    injectMyIconSetAdapter(instance, myIconSetAdapterProvider.get());
  }

  public static void injectMyIconAdapter(MyNewFragmentV2 instance, MyIconAdapter myIconAdapter) {
    // This is a plain field assignment, so the field must not be private, and a repeated call
    // replaces the earlier adapter.
    instance.myIconAdapter = myIconAdapter;
  }

  public static void injectMyIconSetAdapter(MyNewFragmentV2 instance,
      MyIconSetAdapter myIconSetAdapter) {
    instance.myIconSetAdapter = myIconSetAdapter;
  }
}
