/*
 * Sets the homeSeeInformationAdapter field of a HomeSeeInformationFragment from a Provider of
 * HomeSeeInformationAdapter. injectMembers gets one adapter per call and passes it to the static
 * injectHomeSeeInformationAdapter. That method does the plain field write and can also be used on
 * its own.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomeSeeInformationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSeeInformationFragment_MembersInjector implements MembersInjector<HomeSeeInformationFragment> {
  private final Provider<HomeSeeInformationAdapter> homeSeeInformationAdapterProvider;

  public HomeSeeInformationFragment_MembersInjector(
      Provider<HomeSeeInformationAdapter> homeSeeInformationAdapterProvider) {
    this.homeSeeInformationAdapterProvider = homeSeeInformationAdapterProvider;
  }

  public static MembersInjector<HomeSeeInformationFragment> create(
      Provider<HomeSeeInformationAdapter> homeSeeInformationAdapterProvider) {
    return new HomeSeeInformationFragment_MembersInjector(homeSeeInformationAdapterProvider);
  }

  @Override
  public void injectMembers(HomeSeeInformationFragment instance) {
    // Calls get() once per injection, so the provider's scoping decides whether adapters are
    // shared across fragments.
    injectHomeSeeInformationAdapter(instance, homeSeeInformationAdapterProvider.get());
  }

  public static void injectHomeSeeInformationAdapter(HomeSeeInformationFragment instance,
      HomeSeeInformationAdapter homeSeeInformationAdapter) {
    // Written straight into the field, which therefore needs non-private access. A null adapter is
    // stored as is.
    instance.homeSeeInformationAdapter = homeSeeInformationAdapter;
  }
}
