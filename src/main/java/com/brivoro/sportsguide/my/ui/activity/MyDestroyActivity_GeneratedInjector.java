/*
 * Declares one entry point that takes a MyDestroyActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyDestroyActivity_GeneratedInjector {
  void injectMyDestroyActivity(MyDestroyActivity myDestroyActivity);
}
