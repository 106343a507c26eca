/*
 * Fills the rankAdapter field of a SportyWalkFragment with a SportyHomeWalkRankAdapter from a
 * javax.inject Provider. injectMembers pulls one adapter per call and passes it to the static
 * setter. The setter can also assign an adapter directly without going through the provider.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

import com.brivoro.sportsguide.sporty.adapter.SportyHomeWalkRankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SportyWalkFragment_MembersInjector implements MembersInjector<SportyWalkFragment> {
  private final Provider<SportyHomeWalkRankAdapter> rankAdapterProvider;

  public SportyWalkFragment_MembersInjector(
      Provider<SportyHomeWalkRankAdapter> rankAdapterProvider) {
    this.rankAdapterProvider = rankAdapterProvider;
  }

  public static MembersInjector<SportyWalkFragment> create(
      Provider<SportyHomeWalkRankAdapter> rankAdapterProvider) {
    return new SportyWalkFragment_MembersInjector(rankAdapterProvider);
  }

  @Override
  public void injectMembers(SportyWalkFragment instance) {
    // Each injection calls get again, so instance reuse depends on the provider's scope.
    injectRankAdapter(instance, rankAdapterProvider.get());
  }

  public static void injectRankAdapter(SportyWalkFragment instance,
      SportyHomeWalkRankAdapter rankAdapter) {
    // A direct field write: rankAdapter must not be private, and a null argument is stored as is.
    instance.rankAdapter = rankAdapter;
  }
}
