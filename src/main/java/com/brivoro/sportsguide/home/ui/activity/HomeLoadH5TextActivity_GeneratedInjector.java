/*
 * Declares one method that injects dependencies into a HomeLoadH5TextActivity.
 */
package com.brivoro.sportsguide.home.ui.activity;

public interface HomeLoadH5TextActivity_GeneratedInjector {
  void injectHomeLoadH5TextActivity(HomeLoadH5TextActivity activity);
}
