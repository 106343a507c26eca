/*
 * Fills the homePolicyAdapter field of a HomeReadPolicyFragment with an adapter from a Provider.
 * injectMembers takes one adapter per call and passes it to the static injectHomePolicyAdapter.
 * That static method can also be called directly with an adapter the caller already holds.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomePolicyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeReadPolicyFragment_MembersInjector implements MembersInjector<HomeReadPolicyFragment> {
  private final Provider<HomePolicyAdapter> homePolicyAdapterProvider;

  public HomeReadPolicyFragment_MembersInjector(Provider<HomePolicyAdapter> homePolicyAdapterProvider) {
    this.homePolicyAdapterProvider = homePolicyAdapterProvider;
  }

  public static MembersInjector<HomeReadPolicyFragment> create(
      Provider<HomePolicyAdapter> homePolicyAdapterProvider) {
    return new HomeReadPolicyFragment_MembersInjector(homePolicyAdapterProvider);
  }

  @Override
  public void injectMembers(HomeReadPolicyFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one adapter
    // depends on the provider's scope.
    injectHomePolicyAdapter(instance, homePolicyAdapterProvider.get());
  }

  public static void injectHomePolicyAdapter(HomeReadPolicyFragment instance,
      HomePolicyAdapter homePolicyAdapter) {
    // A direct field write, so the fragment's field cannot be private. There is no null check on
    // the adapter.
    instance.homePolicyAdapter = homePolicyAdapter;
  }
}
