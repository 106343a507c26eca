/*
 * Declares one method that injects dependencies into a LiveReportActivity instance.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveReportActivity_GeneratedInjector {
  void injectLiveReportActivity(LiveReportActivity liveReportActivity);
}
