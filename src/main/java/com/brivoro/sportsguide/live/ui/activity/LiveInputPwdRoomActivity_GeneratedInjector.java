/*
 * Declares one method that injects dependencies into a LiveInputPwdRoomActivity.
 */
package com.brivoro.sportsguide.live.ui.activity;

public interface LiveInputPwdRoomActivity_GeneratedInjector {
  void injectLiveInputPwdRoomActivity(LiveInputPwdRoomActivity liveInputPwdRoomActivity);
}
