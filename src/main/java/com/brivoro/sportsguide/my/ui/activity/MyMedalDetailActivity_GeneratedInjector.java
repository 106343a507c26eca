/*
 * Declares one entry point that takes a MyMedalDetailActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyMedalDetailActivity_GeneratedInjector {
  void injectMyMedalDetailActivity(MyMedalDetailActivity myMedalDetailActivity);
}
