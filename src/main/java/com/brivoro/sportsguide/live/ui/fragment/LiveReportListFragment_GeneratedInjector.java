/*
 * Declares one method that injects dependencies into a LiveReportListFragment.
 */
package com.brivoro.sportsguide.live.ui.fragment;

public interface LiveReportListFragment_GeneratedInjector {
  void injectLiveReportListFragment(LiveReportListFragment liveReportListFragment);
}
