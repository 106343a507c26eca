/*
 * Declares one method that injects dependencies into a MyFragment instance.
 */
package com.brivoro.sportsguide.my.ui.fragment;

public interface MyFragment_GeneratedInjector {
  void injectMyFragment(MyFragment myFragment);
}
