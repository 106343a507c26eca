/*
 * Fills the setTargetDurationWheelViewAdapter field of a SportySetDurationFragment from a
 * javax.inject Provider. The field, provider and setter are all typed as
 * SportySetTargetDistanceWheelViewAdapter, the adapter class also used by the distance fragment.
 * injectMembers pulls one instance per call and routes it through the static setter, which can
 * also be called alone.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

import com.brivoro.sportsguide.sporty.adapter.SportySetTargetDistanceWheelViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SportySetDurationFragment_MembersInjector implements MembersInjector<SportySetDurationFragment> {
  // Because the type matches the distance fragment's provider, the two fragments share a binding
  // and can share an instance if that binding is scoped.
  private final Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider;

  public SportySetDurationFragment_MembersInjector(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider) {
    this.setTargetDurationWheelViewAdapterProvider = setTargetDurationWheelViewAdapterProvider;
  }

  public static MembersInjector<SportySetDurationFragment> create(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDurationWheelViewAdapterProvider) {
    return new SportySetDurationFragment_MembersInjector(setTargetDurationWheelViewAdapterProvider);
  }

  @Override
  public void injectMembers(SportySetDurationFragment instance) {
    // A new get happens on each injection, with no caching in this class.
    injectSetTargetDurationWheelViewAdapter(instance, setTargetDurationWheelViewAdapterProvider.get());
  }

  public static void injectSetTargetDurationWheelViewAdapter(
      SportySetDurationFragment instance,
      SportySetTargetDistanceWheelViewAdapter setTargetDurationWheelViewAdapter) {
    // The assignment has no null check, and it needs the fragment field to be visible from this
    // class.
    instance.setTargetDurationWheelViewAdapter = setTargetDurationWheelViewAdapter;
  }
}
