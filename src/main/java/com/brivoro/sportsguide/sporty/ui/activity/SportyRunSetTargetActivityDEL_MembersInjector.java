/*
 * Fills two wheel-view adapter fields of a SportyRunSetTargetActivityDEL from two separate
 * providers. create wraps both providers. injectMembers gets one
 * SportySetTargetDistanceWheelViewAdapter from each provider and writes the distance field first,
 * then the duration field, through the static inject methods, which can also be called directly.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyRunSetTargetActivityDEL_MembersInjector implements MembersInjector<SportyRunSetTargetActivityDEL> {
  private final Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider;

  /**
   * This provider has the same adapter type as the distance provider, so whether the two fields
   * share one instance depends on what each provider returns.
   */
  private final Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider;

  public SportyRunSetTargetActivityDEL_MembersInjector(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider,
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider) {
    this.setTargetDistanceWheelViewAdapterProvider = setTargetDistanceWheelViewAdapterProvider;
    this.setTargetDurationWheelViewAdapterProvider = setTargetDurationWheelViewAdapterProvider;
  }

  public static MembersInjector<SportyRunSetTargetActivityDEL> create(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider,
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider) {
    return new SportyRunSetTargetActivityDEL_MembersInjector(setTargetDistanceWheelViewAdapterProvider, setTargetDurationWheelViewAdapterProvider);
  }

  @Override
  public void injectMembers(SportyRunSetTargetActivityDEL instance) {
    injectSetTargetDistanceWheelViewAdapter(instance, setTargetDistanceWheelViewAdapterProvider.get());
    // This runs only after the distance field is set, so an exception from the first get leaves
    // both fields untouched.
    injectSetTargetDurationWheelViewAdapter(instance, setTargetDurationWheelViewAdapterProvider.get());
  }

  public static void injectSetTargetDistanceWheelViewAdapter(
      SportyRunSetTargetActivityDEL instance,
      SportySetTargetDistanceWheelViewAdapter setTargetDistanceWheelViewAdapter) {
    instance.setTargetDistanceWheelViewAdapter = setTargetDistanceWheelViewAdapter;
  }

  public static void injectSetTargetDurationWheelViewAdapter(
      SportyRunSetTargetActivityDEL instance,
      SportySetTargetDistanceWheelViewAdapter setTargetDurationWheelViewAdapter) {
    // A plain field write with no null check, so a null passed by a direct caller is stored as it
    // is.
    instance.setTargetDurationWheelViewAdapter = setTargetDurationWheelViewAdapter;
  }
}
