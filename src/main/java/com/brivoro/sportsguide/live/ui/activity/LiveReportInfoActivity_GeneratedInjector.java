/*
 * Declares one method that injects dependencies into a LiveReportInfoActivity.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveReportInfoActivity_GeneratedInjector {
  void injectLiveReportInfoActivity(LiveReportInfoActivity liveReportInfoActivity);
}
