/*
 * Declares one method that injects dependencies into a MyNewFragment instance.
 */
package com.brivoro.sportsguide.my.ui.fragment;

public interface MyNewFragment_GeneratedInjector {
  void injectMyNewFragment(MyNewFragment myNewFragment);
}
