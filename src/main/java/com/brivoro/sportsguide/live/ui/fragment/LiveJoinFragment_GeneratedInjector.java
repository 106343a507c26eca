/*
 * Declares one method that injects dependencies into a LiveJoinFragment instance.
 */
package com.brivoro.sportsguide.live.ui.fragment;

public interface LiveJoinFragment_GeneratedInjector {
  void injectLiveJoinFragment(LiveJoinFragment liveJoinFragment);
}
