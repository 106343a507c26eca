/*
 * Declares the one method a Dagger component implements to inject a HomeSeeInformationFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeSeeInformationFragment_GeneratedInjector {
  void injectHomeSeeInformationFragment(HomeSeeInformationFragment homeSeeInformationFragment);
}
