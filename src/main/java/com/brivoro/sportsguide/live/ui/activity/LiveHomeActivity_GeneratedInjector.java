/*
 * Declares one method that injects dependencies into a LiveHomeActivity instance.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveHomeActivity_GeneratedInjector {
  void injectLiveHomeActivity(LiveHomeActivity liveHomeActivity);
}
