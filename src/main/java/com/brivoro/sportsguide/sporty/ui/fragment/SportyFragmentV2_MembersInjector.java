/*
 * Fills the two adapter fields of a SportyFragmentV2, courseTypeAdapter and courseAdapter, from
 * two separate javax.inject Providers. Both providers are fixed at construction. injectMembers
 * pulls one instance from each and passes each to its own static setter. Either setter can be
 * called alone to replace one adapter and leave the other untouched.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

import com.brivoro.sportsguide.sporty.adapter.HomeCourseAdapter;
import com.brivoro.sportsguide.sporty.adapter.HomeCourseTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SportyFragmentV2_MembersInjector implements MembersInjector<SportyFragmentV2> {
  // The providers are kept apart because the two fields have unrelated types,
  // HomeCourseTypeAdapter and HomeCourseAdapter.
  private final Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider;

  private final Provider<HomeCourseAdapter> courseAdapterProvider;

  public SportyFragmentV2_MembersInjector(Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider) {
    this.courseTypeAdapterProvider = courseTypeAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  public static MembersInjector<SportyFragmentV2> create(
      Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider) {
    return new SportyFragmentV2_MembersInjector(courseTypeAdapterProvider, courseAdapterProvider);
  }

  @Override
  public void injectMembers(SportyFragmentV2 instance) {
    // The type adapter is assigned first. If this get throws, courseAdapter is left unset, because
    // the next line never runs.
    injectCourseTypeAdapter(instance, courseTypeAdapterProvider.get());
    injectCourseAdapter(instance, courseAdapterProvider.get());
  }

  // Each setter writes only its own field, so the fragment fields must not be private and null
  // values are stored unchanged.
  public static void injectCourseTypeAdapter(SportyFragmentV2 instance,
      HomeCourseTypeAdapter courseTypeAdapter) {
    instance.courseTypeAdapter = courseTypeAdapter;
  }

  public static void injectCourseAdapter(SportyFragmentV2 instance,
      HomeCourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }
}
