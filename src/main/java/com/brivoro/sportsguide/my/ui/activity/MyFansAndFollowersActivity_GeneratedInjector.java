/*
 * Declares one entry point that takes a MyFansAndFollowersActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyFansAndFollowersActivity_GeneratedInjector {
  void injectMyFansAndFollowersActivity(MyFansAndFollowersActivity myFansAndFollowersActivity);
}
