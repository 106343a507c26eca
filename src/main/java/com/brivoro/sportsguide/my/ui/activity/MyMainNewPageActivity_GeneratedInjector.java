/*
 * Declares one entry point that takes a MyMainNewPageActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyMainNewPageActivity_GeneratedInjector {
  void injectMyMainNewPageActivity(MyMainNewPageActivity myMainNewPageActivity);
}
