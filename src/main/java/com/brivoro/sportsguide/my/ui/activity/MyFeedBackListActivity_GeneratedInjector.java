/*
 * Declares one entry point that takes a MyFeedBackListActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyFeedBackListActivity_GeneratedInjector {
  void injectMyFeedBackListActivity(MyFeedBackListActivity myFeedBackListActivity);
}
