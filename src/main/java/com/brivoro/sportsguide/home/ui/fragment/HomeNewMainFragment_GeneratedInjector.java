/*
 * Declares one method that injects dependencies into a HomeNewMainFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeNewMainFragment_GeneratedInjector {
  void injectHomeNewMainFragment(HomeNewMainFragment homeNewMainFragment);
}
