/*
 * Declares the method that fills MainHobbyActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainHobbyActivity_GeneratedInjector {
  void injectMainHobbyActivity(MainHobbyActivity mainHobbyActivity);
}
