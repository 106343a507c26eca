/*
 * Declares the one method that injects dependencies into a given IntegralPointsDetailsActivity
 * instance.
 */
package com.brivoro.sportsguide.integral.ui.activity;

public interface IntegralPointsDetailsActivity_GeneratedInjector {
  void injectIntegralPointsDetailsActivity(
      IntegralPointsDetailsActivity integralPointsDetailsActivity);
}
