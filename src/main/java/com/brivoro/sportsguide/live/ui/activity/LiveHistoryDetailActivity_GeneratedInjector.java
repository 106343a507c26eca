/*
 * Declares one method that injects dependencies into a LiveHistoryDetailActivity.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveHistoryDetailActivity_GeneratedInjector {
  void injectLiveHistoryDetailActivity(LiveHistoryDetailActivity liveHistoryDetailActivity);
}
