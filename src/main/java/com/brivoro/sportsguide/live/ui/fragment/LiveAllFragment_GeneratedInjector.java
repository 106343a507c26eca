/*
 * Declares one method that injects dependencies into a LiveAllFragment instance.
 */
package com.brivoro.sportsguide.live.ui.fragment;

public interface LiveAllFragment_GeneratedInjector {
  void injectLiveAllFragment(LiveAllFragment liveAllFragment);
}
