/*
 * Declares one method that injects dependencies into a HomeConsultFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeConsultFragment_GeneratedInjector {
  void injectHomeConsultFragment(HomeConsultFragment homeConsultFragment);
}
