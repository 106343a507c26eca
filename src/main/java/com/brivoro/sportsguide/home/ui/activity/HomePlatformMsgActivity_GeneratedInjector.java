/*
 * Declares one method that injects dependencies into a HomePlatformMsgActivity.
 */
package com.brivoro.sportsguide.home.ui.activity;

public interface HomePlatformMsgActivity_GeneratedInjector {
  void injectHomePlatformMsgActivity(HomePlatformMsgActivity activity);
}
