/*
 * Declares one entry point that takes a MySelectSexActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MySelectSexActivity_GeneratedInjector {
  void injectMySelectSexActivity(MySelectSexActivity mySelectSexActivity);
}
