/*
 * Declares the single method a component implements to inject a SportyWalkFragment.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

public interface SportyWalkFragment_GeneratedInjector {
  void injectSportyWalkFragment(SportyWalkFragment sportyWalkFragment);
}
