/*
 * Fills the listAdapter field of a SportyFeaturedCommunitiesFragmentCopy with a
 * SportyCommunityListAdapter from a javax.inject Provider. It uses the same adapter type as the
 * community concern fragment copy. The provider is stored at construction. injectMembers pulls one
 * adapter per call and routes it through the static setter, which can also be called alone to
 * assign an adapter.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

import com.brivoro.sportsguide.sporty.adapter.SportyCommunityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SportyFeaturedCommunitiesFragmentCopy_MembersInjector implements MembersInjector<SportyFeaturedCommunitiesFragmentCopy> {
  private final Provider<SportyCommunityListAdapter> listAdapterProvider;

  public SportyFeaturedCommunitiesFragmentCopy_MembersInjector(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<SportyFeaturedCommunitiesFragmentCopy> create(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    return new SportyFeaturedCommunitiesFragmentCopy_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(SportyFeaturedCommunitiesFragmentCopy instance) {
    // A fresh get per call lets the provider's scope decide whether instances are shared.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(SportyFeaturedCommunitiesFragmentCopy instance,
      SportyCommunityListAdapter listAdapter) {
    // A direct field assignment with no null check means listAdapter must be visible to this
    // class.
    instance.listAdapter = listAdapter;
  }
}
