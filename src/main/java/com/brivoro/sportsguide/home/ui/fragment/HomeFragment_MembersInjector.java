/*
 * Sets two adapter fields on a HomeFragment: listPopularCourseAdapter and listHomeActivityAdapter.
 * injectMembers draws one value from each stored provider in turn and routes it through a matching
 * public static setter, which can also be called alone.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomeActivityAdapter;
import com.brivoro.sportsguide.home.adapter.HomePopularCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePopularCourseAdapter> listPopularCourseAdapterProvider;

  private final Provider<HomeActivityAdapter> listHomeActivityAdapterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePopularCourseAdapter> listPopularCourseAdapterProvider,
      Provider<HomeActivityAdapter> listHomeActivityAdapterProvider) {
    this.listPopularCourseAdapterProvider = listPopularCourseAdapterProvider;
    this.listHomeActivityAdapterProvider = listHomeActivityAdapterProvider;
  }

  /**
   * Static equivalent of the constructor. Its arguments are positional and of different types, so
   * a swapped pair fails to compile.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePopularCourseAdapter> listPopularCourseAdapterProvider,
      Provider<HomeActivityAdapter> listHomeActivityAdapterProvider) {
    return new HomeFragment_MembersInjector(listPopularCourseAdapterProvider, listHomeActivityAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The popular-course adapter is requested and assigned first. If its provider throws, the
    // activity adapter is never requested and that field keeps its prior value.
    injectListPopularCourseAdapter(instance, listPopularCourseAdapterProvider.get());
    injectListHomeActivityAdapter(instance, listHomeActivityAdapterProvider.get());
  }

  public static void injectListPopularCourseAdapter(HomeFragment instance,
      HomePopularCourseAdapter listPopularCourseAdapter) {
    // Plain field assignment with no null check. The field must not be private for this to
    // compile.
    instance.listPopularCourseAdapter = listPopularCourseAdapter;
  }

  public static void injectListHomeActivityAdapter(HomeFragment instance,
      HomeActivityAdapter listHomeActivityAdapter) {
    // Same direct write as above; a null argument leaves listHomeActivityAdapter null.
    instance.listHomeActivityAdapter = listHomeActivityAdapter;
  }
}
