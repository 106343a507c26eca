/*
 * Declares the method that fills MainNewUpdateActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainNewUpdateActivity_GeneratedInjector {
  void injectMainNewUpdateActivity(MainNewUpdateActivity mainNewUpdateActivity);
}
