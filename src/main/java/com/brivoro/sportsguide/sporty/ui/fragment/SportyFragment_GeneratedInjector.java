/*
 * Declares one method that takes a SportyFragment to inject its dependencies.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

public interface SportyFragment_GeneratedInjector {
  void injectSportyFragment(SportyFragment sportyFragment);
}
