/*
 * Fills the listAdapter field of a MyFragment with an adapter taken from a Provider. create wraps
 * the provider in a new injector, and each injectMembers call pulls one adapter from it and hands
 * it to the static setter.
 */
package com.brivoro.sportsguide.my.ui.fragment;

import com.brivoro.sportsguide.my.adapter.MyFragmentCompetitionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyFragmentCompetitionListAdapter> listAdapterProvider;

  public MyFragment_MembersInjector(
      Provider<MyFragmentCompetitionListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyFragmentCompetitionListAdapter> listAdapterProvider) {
    return new MyFragment_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A new get on the provider runs for every injection, so whether fragments share an adapter
    // depends on the provider.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyFragment instance,
      MyFragmentCompetitionListAdapter listAdapter) {
    // This is a direct field write, so listAdapter must be visible within this package, and a
    // second call overwrites the first value.
    instance.listAdapter = listAdapter;
  }
}
