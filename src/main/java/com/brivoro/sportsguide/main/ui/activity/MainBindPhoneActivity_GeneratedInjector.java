/*
 * Declares the method that fills MainBindPhoneActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainBindPhoneActivity_GeneratedInjector {
  void injectMainBindPhoneActivity(MainBindPhoneActivity mainBindPhoneActivity);
}
