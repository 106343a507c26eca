/*
 * Populates six adapter fields of a HomeNewMainFragment from six stored providers. The constructor
 * and create only keep the providers. injectMembers later calls get() on each once, in a fixed
 * order, and hands each value to a public static setter that assigns a single field. The three
 * information slots share one type but draw from separate providers.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewMainFragment_MembersInjector implements MembersInjector<HomeNewMainFragment> {
  /**
   * Typed HomeTypeAdapter here, unlike the HomeType2Adapter that the V2 fragment's injector uses
   * for a field of the same name.
   */
  private final Provider<HomeTypeAdapter> listHomeTypeAdapterProvider;

  private final Provider<HomeMainInformationAdapter> informationAdapterOneProvider;

  private final Provider<HomeMainInformationAdapter> informationAdapterTwoProvider;

  private final Provider<HomeMainInformationAdapter> informationAdapterThreeProvider;

  private final Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider;

  private final Provider<HomeCourseAdapter> courseAdapterProvider;

  /**
   * Three parameters share the HomeMainInformationAdapter type, so the compiler cannot catch them
   * being passed out of order. They must arrive as One, Two, Three.
   */
  public HomeNewMainFragment_MembersInjector(
      Provider<HomeTypeAdapter> listHomeTypeAdapterProvider,
      Provider<HomeMainInformationAdapter> informationAdapterOneProvider,
      Provider<HomeMainInformationAdapter> informationAdapterTwoProvider,
      Provider<HomeMainInformationAdapter> informationAdapterThreeProvider,
      Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider) {
    this.listHomeTypeAdapterProvider = listHomeTypeAdapterProvider;
    this.informationAdapterOneProvider = informationAdapterOneProvider;
    this.informationAdapterTwoProvider = informationAdapterTwoProvider;
    this.informationAdapterThreeProvider = informationAdapterThreeProvider;
    this.courseTypeAdapterProvider = courseTypeAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  public static MembersInjector<HomeNewMainFragment> create(
      Provider<HomeTypeAdapter> listHomeTypeAdapterProvider,
      Provider<HomeMainInformationAdapter> informationAdapterOneProvider,
      Provider<HomeMainInformationAdapter> informationAdapterTwoProvider,
      Provider<HomeMainInformationAdapter> informationAdapterThreeProvider,
      Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider) {
    return new HomeNewMainFragment_MembersInjector(listHomeTypeAdapterProvider, informationAdapterOneProvider, informationAdapterTwoProvider, informationAdapterThreeProvider, courseTypeAdapterProvider, courseAdapterProvider);
  }

  @Override
  public void injectMembers(HomeNewMainFragment instance) {
    // Fields are assigned in this order, and a throwing provider stops the sequence. For example,
    // a failure at informationAdapterTwoProvider leaves listHomeTypeAdapter and
    // informationAdapterOne set and the remaining four unchanged.
    injectListHomeTypeAdapter(instance, listHomeTypeAdapterProvider.get());
    injectInformationAdapterOne(instance, informationAdapterOneProvider.get());
    injectInformationAdapterTwo(instance, informationAdapterTwoProvider.get());
    injectInformationAdapterThree(instance, informationAdapterThreeProvider.get());
    injectCourseTypeAdapter(instance, courseTypeAdapterProvider.get());
    injectCourseAdapter(instance, courseAdapterProvider.get());
  }

  public static void injectListHomeTypeAdapter(HomeNewMainFragment instance,
      HomeTypeAdapter listHomeTypeAdapter) {
    // Direct assignment with no null check. The field must remain non-private for this class to
    // compile, and a null argument leaves it null.
    instance.listHomeTypeAdapter = listHomeTypeAdapter;
  }

  public static void injectInformationAdapterOne(HomeNewMainFragment instance,
      HomeMainInformationAdapter informationAdapterOne) {
    // All three information setters take the same parameter type, so calling the wrong one
    // compiles and fills a different field.
    instance.informationAdapterOne = informationAdapterOne;
  }

  public static void injectInformationAdapterTwo(HomeNewMainFragment instance,
      HomeMainInformationAdapter informationAdapterTwo) {
    instance.informationAdapterTwo = informationAdapterTwo;
  }

  public static void injectInformationAdapterThree(HomeNewMainFragment instance,
      HomeMainInformationAdapter informationAdapterThree) {
    instance.informationAdapterThree = informationAdapterThree;
  }

  public static void injectCourseTypeAdapter(HomeNewMainFragment instance,
      HomeCourseTypeAdapter courseTypeAdapter) {
    instance.courseTypeAdapter = courseTypeAdapter;
  }

  public static void injectCourseAdapter(HomeNewMainFragment instance,
      HomeCourseAdapter courseAdapter) {
    // Set last by injectMembers, so it is left unchanged whenever any earlier provider throws.
    instance.courseAdapter = courseAdapter;
  }
}
