/*
 * Declares one entry point that takes a MyUpdateUserInfoActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyUpdateUserInfoActivity_GeneratedInjector {
  void injectMyUpdateUserInfoActivity(MyUpdateUserInfoActivity myUpdateUserInfoActivity);
}
