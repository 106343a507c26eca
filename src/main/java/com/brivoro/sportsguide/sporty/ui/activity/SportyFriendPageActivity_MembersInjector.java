/*
 * Gives a SportyFriendPageActivity its listAdapter, a SportyCommunityListAdapter drawn from a
 * provider. create wraps the provider. injectMembers calls get once per activity and routes the
 * result through the static injectListAdapter, which can also be called without a provider.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyFriendPageActivity_MembersInjector implements MembersInjector<SportyFriendPageActivity> {
  private final Provider<SportyCommunityListAdapter> listAdapterProvider;

  public SportyFriendPageActivity_MembersInjector(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<SportyFriendPageActivity> create(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    return new SportyFriendPageActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(SportyFriendPageActivity instance) {
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(SportyFriendPageActivity instance,
      SportyCommunityListAdapter listAdapter) {
    // A plain field assignment, so the field must be visible within this package and is
    // overwritten on each injection.
    instance.listAdapter = listAdapter;
  }
}
