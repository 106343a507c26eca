/*
 * Declares one method that injects dependencies into a HomeMainFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeMainFragment_GeneratedInjector {
  void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
