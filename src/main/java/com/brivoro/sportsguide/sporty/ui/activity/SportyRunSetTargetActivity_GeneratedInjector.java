/*
 * Declares the single void method that receives a SportyRunSetTargetActivity for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyRunSetTargetActivity_GeneratedInjector {
  void injectSportyRunSetTargetActivity(SportyRunSetTargetActivity sportyRunSetTargetActivity);
}
