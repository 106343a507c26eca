/*
 * Declares one method that injects dependencies into a LiveHistoryActivity.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveHistoryActivity_GeneratedInjector {
  void injectLiveHistoryActivity(LiveHistoryActivity liveHistoryActivity);
}
