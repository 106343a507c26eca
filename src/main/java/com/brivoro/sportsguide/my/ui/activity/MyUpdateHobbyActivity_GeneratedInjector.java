/*
 * Declares one entry point that takes a MyUpdateHobbyActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyUpdateHobbyActivity_GeneratedInjector {
  void injectMyUpdateHobbyActivity(MyUpdateHobbyActivity myUpdateHobbyActivity);
}
