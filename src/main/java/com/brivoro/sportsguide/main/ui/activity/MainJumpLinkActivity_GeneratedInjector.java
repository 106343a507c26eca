/*
 * Declares the method that fills MainJumpLinkActivity's injected members.
 */
package com.brivoro.sportsguide.main.ui.activity;

public interface MainJumpLinkActivity_GeneratedInjector {
  void injectMainJumpLinkActivity(MainJumpLinkActivity mainJumpLinkActivity);
}
