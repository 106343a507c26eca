/*
 * Declares one entry point that takes a MyMainPageActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyMainPageActivity_GeneratedInjector {
  void injectMyMainPageActivity(MyMainPageActivity myMainPageActivity);
}
