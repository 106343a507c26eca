/*
 * Declares one method that injects dependencies into a HomeInformationActivity.
 */
package com.brivoro.sportsguide.home.ui.activity;

public interface HomeInformationActivity_GeneratedInjector {
  void injectHomeInformationActivity(HomeInformationActivity activity);
}
