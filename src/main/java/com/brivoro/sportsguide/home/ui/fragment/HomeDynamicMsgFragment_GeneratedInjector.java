/*
 * Declares one method that injects dependencies into a HomeDynamicMsgFragment.
 */
package com.brivoro.sportsguide.home.ui.fragment;

public interface HomeDynamicMsgFragment_GeneratedInjector {
  void injectHomeDynamicMsgFragment(HomeDynamicMsgFragment homeDynamicMsgFragment);
}
