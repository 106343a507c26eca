/*
 * Declares one method that injects dependencies into a HomeNewMainFragmentV2.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeNewMainFragmentV2_GeneratedInjector {
  void injectHomeNewMainFragmentV2(HomeNewMainFragmentV2 homeNewMainFragmentV2);
}
