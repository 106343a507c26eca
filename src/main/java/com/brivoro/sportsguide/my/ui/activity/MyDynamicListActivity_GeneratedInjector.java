/*
 * Declares one entry point that takes a MyDynamicListActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyDynamicListActivity_GeneratedInjector {
  void injectMyDynamicListActivity(MyDynamicListActivity myDynamicListActivity);
}
