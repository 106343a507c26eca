/*
 * Declares one method that injects dependencies into a HomeReadPolicyFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeReadPolicyFragment_GeneratedInjector {
  void injectHomeReadPolicyFragment(HomeReadPolicyFragment homeReadPolicyFragment);
}
