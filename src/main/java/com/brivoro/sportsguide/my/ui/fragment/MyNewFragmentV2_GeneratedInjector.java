/*
 * Declares one method that injects dependencies into a MyNewFragmentV2 instance.
 */
package com.brivoro.sportsguide.my.ui.fragment;

public interface MyNewFragmentV2_GeneratedInjector {
  void injectMyNewFragmentV2(MyNewFragmentV2 myNewFragmentV2);
}
