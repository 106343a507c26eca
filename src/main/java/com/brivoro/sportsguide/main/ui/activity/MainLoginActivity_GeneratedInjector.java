/*
 * Declares the method that fills MainLoginActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainLoginActivity_GeneratedInjector {
  void injectMainLoginActivity(MainLoginActivity mainLoginActivity);
}
