/*
 * Fills the listAdapter field of a SportyCommunityConcernFragmentCopy with a
 * SportyCommunityListAdapter taken from a javax.inject Provider. The provider is stored at
 * construction. injectMembers asks it for an instance on each call and passes that instance to the
 * static setter. Other code can also call the setter directly to assign a known adapter without a
 * provider.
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
public final class SportyCommunityConcernFragmentCopy_MembersInjector implements MembersInjector<SportyCommunityConcernFragmentCopy> {
  private final Provider<SportyCommunityListAdapter> listAdapterProvider;

  public SportyCommunityConcernFragmentCopy_MembersInjector(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<SportyCommunityConcernFragmentCopy> create(
      Provider<SportyCommunityListAdapter> listAdapterProvider) {
    return new SportyCommunityConcernFragmentCopy_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(SportyCommunityConcernFragmentCopy instance) {
    // get runs once per injection, so whether fragments share an adapter is decided by the
    // provider's scope, not here.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(SportyCommunityConcernFragmentCopy instance,
      SportyCommunityListAdapter listAdapter) {
    // This is a plain field write, so listAdapter cannot be private in the fragment, and a null
    // adapter is stored as is.
    instance.listAdapter = listAdapter;
  }
}
