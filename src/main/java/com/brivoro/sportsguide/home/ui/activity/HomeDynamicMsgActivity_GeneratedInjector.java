/*
 * Declares one method that injects dependencies into a HomeDynamicMsgActivity.
 */
package com.brivoro.sportsguide.home.ui.activity;

public interface HomeDynamicMsgActivity_GeneratedInjector {
  void injectHomeDynamicMsgActivity(HomeDynamicMsgActivity activity);
}
