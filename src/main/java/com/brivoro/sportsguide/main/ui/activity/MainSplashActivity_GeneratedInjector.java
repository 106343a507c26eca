/*
 * Declares the method that fills MainSplashActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainSplashActivity_GeneratedInjector {
  void injectMainSplashActivity(MainSplashActivity mainSplashActivity);
}
