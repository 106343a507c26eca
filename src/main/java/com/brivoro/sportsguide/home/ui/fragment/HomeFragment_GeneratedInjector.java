/*
 * Declares one method that injects dependencies into a HomeFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
