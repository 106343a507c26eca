/*
 * Declares one entry point that takes a MyHelpAndFeedBackActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyHelpAndFeedBackActivity_GeneratedInjector {
  void injectMyHelpAndFeedBackActivity(MyHelpAndFeedBackActivity myHelpAndFeedBackActivity);
}
