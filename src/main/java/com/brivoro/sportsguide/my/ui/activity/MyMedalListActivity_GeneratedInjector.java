/*
 * Declares one entry point that takes a MyMedalListActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyMedalListActivity_GeneratedInjector {
  void injectMyMedalListActivity(MyMedalListActivity myMedalListActivity);
}
