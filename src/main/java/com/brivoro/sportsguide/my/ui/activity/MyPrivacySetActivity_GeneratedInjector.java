/*
 * Declares one entry point that takes a MyPrivacySetActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyPrivacySetActivity_GeneratedInjector {
  void injectMyPrivacySetActivity(MyPrivacySetActivity myPrivacySetActivity);
}
