/*
 * Declares one entry point that takes a MySetActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MySetActivity_GeneratedInjector {
  void injectMySetActivity(MySetActivity mySetActivity);
}
