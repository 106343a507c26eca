/*
 * Gives a SportyFriendPageNewActivity its listAdapter, a SportyCommunityListAdapter from a
 * provider. create wraps the provider. Each injectMembers call fetches one adapter and passes it
 * to the static injectListAdapter, which can also set the field directly.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyFriendPageNewActivity_MembersInjector implements MembersInjector<SportyFriendPageNewActivity> {
  private final Provider<SportyCommunityListAdapter> listAdapterProvider;

  public SportyFriendPageNewActivity_MembersInjector(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<SportyFriendPageNewActivity> create(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    return new SportyFriendPageNewActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(SportyFriendPageNewActivity instance) {
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(SportyFriendPageNewActivity instance,
      SportyCommunityListAdapter listAdapter) {
    // The field is written without checks, so it must not be private, and a second injection
    // replaces the earlier adapter.
    instance.listAdapter = listAdapter;
  }
}
