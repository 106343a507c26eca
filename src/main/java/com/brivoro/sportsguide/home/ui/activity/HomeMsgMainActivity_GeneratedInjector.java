/*
 * Declares one method that injects dependencies into a HomeMsgMainActivity.
 */
package com.brivoro.sportsguide.home.ui.activity;

public interface HomeMsgMainActivity_GeneratedInjector {
  void injectHomeMsgMainActivity(HomeMsgMainActivity activity);
}
