/*
 * Fills the setTargetDistanceWheelViewAdapter field of a SportySetDistanceFragment with a
 * SportySetTargetDistanceWheelViewAdapter drawn from a javax.inject Provider. The provider is held
 * from construction. injectMembers asks it for one adapter per call and assigns that adapter
 * through the static setter. The setter can also be called directly, for example to supply a known
 * adapter without a provider.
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
public final class SportySetDistanceFragment_MembersInjector implements MembersInjector<SportySetDistanceFragment> {
  // The adapter class here is the same one the duration fragment's injector requests, so a single
  // provider binding can serve both.
  private final Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider;

  public SportySetDistanceFragment_MembersInjector(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider) {
    this.setTargetDistanceWheelViewAdapterProvider = setTargetDistanceWheelViewAdapterProvider;
  }

  public static MembersInjector<SportySetDistanceFragment> create(
      Provider<SportySetTargetDistanceWheelViewAdapter> setTargetDistanceWheelViewAdapterProvider) {
    return new SportySetDistanceFragment_MembersInjector(setTargetDistanceWheelViewAdapterProvider);
  }

  @Override
  public void injectMembers(SportySetDistanceFragment instance) {
    // Each call takes a new get result, so sharing between fragments follows the provider's scope.
    injectSetTargetDistanceWheelViewAdapter(instance, setTargetDistanceWheelViewAdapterProvider.get());
  }

  public static void injectSetTargetDistanceWheelViewAdapter(
      SportySetDistanceFragment instance,
      SportySetTargetDistanceWheelViewAdapter setTargetDistanceWheelViewAdapter) {
    // A plain field write: the target field must not be private, and null is stored unchanged.
    instance.setTargetDistanceWheelViewAdapter = setTargetDistanceWheelViewAdapter;
  }
}
