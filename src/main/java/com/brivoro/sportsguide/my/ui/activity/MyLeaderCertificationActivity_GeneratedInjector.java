/*
 * Declares one entry point that takes a MyLeaderCertificationActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyLeaderCertificationActivity_GeneratedInjector {
  void injectMyLeaderCertificationActivity(
      MyLeaderCertificationActivity myLeaderCertificationActivity);
}
