/*
 * Populates ten adapter fields of a HomeNewMainFragmentV2 from ten providers held in final fields.
 * The constructor and create only store the providers; nothing is requested from them until
 * injectMembers runs. injectMembers then calls get() on each provider once, in declaration order,
 * and passes the value to a public static setter that assigns one field. Each setter can also be
 * called alone.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomeActivityNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeArea5Adapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseAdapter;
import com.brivoro.sportsguide.home.adapter.HomeCourseTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformation2Adapter;
import com.brivoro.sportsguide.home.adapter.HomeMainInformationAdapter;
import com.brivoro.sportsguide.home.adapter.HomeNewsTypeAdapter;
import com.brivoro.sportsguide.home.adapter.HomeTodayNewsAdapter;
import com.brivoro.sportsguide.home.adapter.HomeType2Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewMainFragmentV2_MembersInjector implements MembersInjector<HomeNewMainFragmentV2> {
  private final Provider<HomeType2Adapter> listHomeTypeAdapterProvider;

  private final Provider<HomeArea5Adapter> listArea5AdapterProvider;

  private final Provider<HomeTodayNewsAdapter> homeTodayNewsAdapterProvider;

  /**
   * informationAdapterOne is typed HomeMainInformation2Adapter, while the Two and Three slots use
   * HomeMainInformationAdapter.
   */
  private final Provider<HomeMainInformation2Adapter> informationAdapterOneProvider;

  /**
   * Two and Three share a type but have separate providers, so each field takes the result of its
   * own get() call.
   */
  private final Provider<HomeMainInformationAdapter> informationAdapterTwoProvider;

  private final Provider<HomeMainInformationAdapter> informationAdapterThreeProvider;

  private final Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider;

  private final Provider<HomeNewsTypeAdapter> newsTypeAdapterProvider;

  private final Provider<HomeCourseAdapter> courseAdapterProvider;

  private final Provider<HomeActivityNewsAdapter> homeActivityNewsAdapterProvider;

  /**
   * Parameters are positional. informationAdapterTwoProvider and informationAdapterThreeProvider
   * share a type, so passing them in swapped order still compiles and puts each value in the other
   * field.
   */
  public HomeNewMainFragmentV2_MembersInjector(
      Provider<HomeType2Adapter> listHomeTypeAdapterProvider,
      Provider<HomeArea5Adapter> listArea5AdapterProvider,
      Provider<HomeTodayNewsAdapter> homeTodayNewsAdapterProvider,
      Provider<HomeMainInformation2Adapter> informationAdapterOneProvider,
      Provider<HomeMainInformationAdapter> informationAdapterTwoProvider,
      Provider<HomeMainInformationAdapter> informationAdapterThreeProvider,
      Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeNewsTypeAdapter> newsTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider,
      Provider<HomeActivityNewsAdapter> homeActivityNewsAdapterProvider) {
    this.listHomeTypeAdapterProvider = listHomeTypeAdapterProvider;
    this.listArea5AdapterProvider = listArea5AdapterProvider;
    this.homeTodayNewsAdapterProvider = homeTodayNewsAdapterProvider;
    this.informationAdapterOneProvider = informationAdapterOneProvider;
    this.informationAdapterTwoProvider = informationAdapterTwoProvider;
    this.informationAdapterThreeProvider = informationAdapterThreeProvider;
    this.courseTypeAdapterProvider = courseTypeAdapterProvider;
    this.newsTypeAdapterProvider = newsTypeAdapterProvider;
    this.courseAdapterProvider = courseAdapterProvider;
    this.homeActivityNewsAdapterProvider = homeActivityNewsAdapterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type, so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<HomeNewMainFragmentV2> create(
      Provider<HomeType2Adapter> listHomeTypeAdapterProvider,
      Provider<HomeArea5Adapter> listArea5AdapterProvider,
      Provider<HomeTodayNewsAdapter> homeTodayNewsAdapterProvider,
      Provider<HomeMainInformation2Adapter> informationAdapterOneProvider,
      Provider<HomeMainInformationAdapter> informationAdapterTwoProvider,
      Provider<HomeMainInformationAdapter> informationAdapterThreeProvider,
      Provider<HomeCourseTypeAdapter> courseTypeAdapterProvider,
      Provider<HomeNewsTypeAdapter> newsTypeAdapterProvider,
      Provider<HomeCourseAdapter> courseAdapterProvider,
      Provider<HomeActivityNewsAdapter> homeActivityNewsAdapterProvider) {
    // Forwards the ten providers in exactly the order the constructor declares them.
    return new HomeNewMainFragmentV2_MembersInjector(listHomeTypeAdapterProvider, listArea5AdapterProvider, homeTodayNewsAdapterProvider, informationAdapterOneProvider, informationAdapterTwoProvider, informationAdapterThreeProvider, courseTypeAdapterProvider, newsTypeAdapterProvider, courseAdapterProvider, homeActivityNewsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeNewMainFragmentV2 instance) {
    // Fields are set one after another in this order. If any provider throws, earlier fields
    // already hold their new adapters and later ones stay as they were. Example: a failure at
    // courseTypeAdapterProvider leaves the first six fields set and the last four untouched.
    injectListHomeTypeAdapter(instance, listHomeTypeAdapterProvider.get());
    injectListArea5Adapter(instance, listArea5AdapterProvider.get());
    injectHomeTodayNewsAdapter(instance, homeTodayNewsAdapterProvider.get());
    injectInformationAdapterOne(instance, informationAdapterOneProvider.get());
    // Whether Two and Three end up sharing one adapter or holding two depends on how
    // HomeMainInformationAdapter is bound, not on this class.
    injectInformationAdapterTwo(instance, informationAdapterTwoProvider.get());
    injectInformationAdapterThree(instance, informationAdapterThreeProvider.get());
    injectCourseTypeAdapter(instance, courseTypeAdapterProvider.get());
    injectNewsTypeAdapter(instance, newsTypeAdapterProvider.get());
    injectCourseAdapter(instance, courseAdapterProvider.get());
    injectHomeActivityNewsAdapter(instance, homeActivityNewsAdapterProvider.get());
  }

  public static void injectListHomeTypeAdapter(HomeNewMainFragmentV2 instance,
      HomeType2Adapter listHomeTypeAdapter) {
    // Each setter writes its field directly with no null check. The target field must stay
    // non-private, and a null argument sets it to null.
    instance.listHomeTypeAdapter = listHomeTypeAdapter;
  }

  public static void injectListArea5Adapter(HomeNewMainFragmentV2 instance,
      HomeArea5Adapter listArea5Adapter) {
    instance.listArea5Adapter = listArea5Adapter;
  }

  public static void injectHomeTodayNewsAdapter(HomeNewMainFragmentV2 instance,
      HomeTodayNewsAdapter homeTodayNewsAdapter) {
    instance.homeTodayNewsAdapter = homeTodayNewsAdapter;
  }

  public static void injectInformationAdapterOne(HomeNewMainFragmentV2 instance,
      HomeMainInformation2Adapter informationAdapterOne) {
    // Accepts only HomeMainInformation2Adapter, unlike the Two and Three setters below.
    instance.informationAdapterOne = informationAdapterOne;
  }

  public static void injectInformationAdapterTwo(HomeNewMainFragmentV2 instance,
      HomeMainInformationAdapter informationAdapterTwo) {
    // The Two and Three setters take the same type, so calling one in place of the other compiles
    // and fills the wrong field.
    instance.informationAdapterTwo = informationAdapterTwo;
  }

  public static void injectInformationAdapterThree(HomeNewMainFragmentV2 instance,
      HomeMainInformationAdapter informationAdapterThree) {
    instance.informationAdapterThree = informationAdapterThree;
  }

  public static void injectCourseTypeAdapter(HomeNewMainFragmentV2 instance,
      HomeCourseTypeAdapter courseTypeAdapter) {
    instance.courseTypeAdapter = courseTypeAdapter;
  }

  public static void injectNewsTypeAdapter(HomeNewMainFragmentV2 instance,
      HomeNewsTypeAdapter newsTypeAdapter) {
    instance.newsTypeAdapter = newsTypeAdapter;
  }

  public static void injectCourseAdapter(HomeNewMainFragmentV2 instance,
      HomeCourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }

  public static void injectHomeActivityNewsAdapter(HomeNewMainFragmentV2 instance,
      HomeActivityNewsAdapter homeActivityNewsAdapter) {
    // This is the last field set by injectMembers, so it stays unchanged if any earlier provider
    // throws.
    instance.homeActivityNewsAdapter = homeActivityNewsAdapter;
  }
}
