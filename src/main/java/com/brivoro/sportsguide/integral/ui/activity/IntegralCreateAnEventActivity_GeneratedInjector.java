/*
 * Declares the single hook that injects dependencies into a given IntegralCreateAnEventActivity.
 */
package com.brivoro.sportsguide.integral.ui.activity;

public interface IntegralCreateAnEventActivity_GeneratedInjector {
  void injectIntegralCreateAnEventActivity(IntegralCreateAnEventActivity integralCreateAnEventActivity);
}
