/*
 * Sets the myFragmentMenuAdapter field of a MyNewFragment from a Provider. create builds an
 * injector around the provider, and each injectMembers call asks that provider for an adapter
 * before passing it to the static setter. Whether instances share one adapter depends on how the
 * provider is scoped.
 */
package com.brivoro.sportsguide.my.ui.fragment;

import com.brivoro.sportsguide.my.adapter.MyFragmentMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewFragment_MembersInjector implements MembersInjector<MyNewFragment> {
  private final Provider<MyFragmentMenuAdapter> myFragmentMenuAdapterProvider;

  public MyNewFragment_MembersInjector(
      Provider<MyFragmentMenuAdapter> myFragmentMenuAdapterProvider) {
    this.myFragmentMenuAdapterProvider = myFragmentMenuAdapterProvider;
  }

  public static MembersInjector<MyNewFragment> create(
      Provider<MyFragmentMenuAdapter> myFragmentMenuAdapterProvider) {
    return new MyNewFragment_MembersInjector(myFragmentMenuAdapterProvider);
  }

  @Override
  public void injectMembers(MyNewFragment instance) {
    // The provider is queried once per injection, so each new fragment triggers a separate get.
    injectMyFragmentMenuAdapter(instance, myFragmentMenuAdapterProvider.get());
  }

  public static void injectMyFragmentMenuAdapter(MyNewFragment instance,
      MyFragmentMenuAdapter myFragmentMenuAdapter) {
    // This is a direct write, so the field must be accessible in this package, and a later call
    // overwrites any earlier adapter.
    instance.myFragmentMenuAdapter = myFragmentMenuAdapter;
  }
}
