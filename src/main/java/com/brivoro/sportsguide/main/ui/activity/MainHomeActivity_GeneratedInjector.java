/*
 * Declares the method that fills MainHomeActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainHomeActivity_GeneratedInjector {
  void injectMainHomeActivity(MainHomeActivity mainHomeActivity);
}
