/*
 * Fills the runRankAdapter field of a SportyRunFragment with a SportyHomeRunRankAdapter from a
 * javax.inject Provider. injectMembers pulls one instance per call and hands it to the static
 * setter. The setter can also be used by itself to assign a specific adapter.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

import com.brivoro.sportsguide.sporty.adapter.SportyHomeRunRankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SportyRunFragment_MembersInjector implements MembersInjector<SportyRunFragment> {
  private final Provider<SportyHomeRunRankAdapter> runRankAdapterProvider;

  public SportyRunFragment_MembersInjector(
      Provider<SportyHomeRunRankAdapter> runRankAdapterProvider) {
    this.runRankAdapterProvider = runRankAdapterProvider;
  }

  public static MembersInjector<SportyRunFragment> create(
      Provider<SportyHomeRunRankAdapter> runRankAdapterProvider) {
    return new SportyRunFragment_MembersInjector(runRankAdapterProvider);
  }

  @Override
  public void injectMembers(SportyRunFragment instance) {
    // get runs on every injection, so a fragment injected twice gets whatever the provider returns
    // the second time.
    injectRunRankAdapter(instance, runRankAdapterProvider.get());
  }

  public static void injectRunRankAdapter(SportyRunFragment instance,
      SportyHomeRunRankAdapter runRankAdapter) {
    // A direct write with no null check requires runRankAdapter to be non-private in the fragment.
    instance.runRankAdapter = runRankAdapter;
  }
}
