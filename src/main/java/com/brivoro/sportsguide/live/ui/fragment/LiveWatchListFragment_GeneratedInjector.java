/*
 * Declares one method that injects dependencies into a LiveWatchListFragment.
 */
package com.brivoro.sportsguide.live.ui.fragment;

public interface LiveWatchListFragment_GeneratedInjector {
  void injectLiveWatchListFragment(LiveWatchListFragment liveWatchListFragment);
}
