/*
 * Declares one entry point that takes a MyPushSetActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyPushSetActivity_GeneratedInjector {
  void injectMyPushSetActivity(MyPushSetActivity myPushSetActivity);
}
