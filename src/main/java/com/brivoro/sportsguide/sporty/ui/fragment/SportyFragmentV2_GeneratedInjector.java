/*
 * Declares the single method a component implements to inject a SportyFragmentV2.
 */
package com.brivoro.sportsguide.sporty.ui.fragment;

public interface SportyFragmentV2_GeneratedInjector {
  void injectSportyFragmentV2(SportyFragmentV2 sportyFragmentV2);
}
