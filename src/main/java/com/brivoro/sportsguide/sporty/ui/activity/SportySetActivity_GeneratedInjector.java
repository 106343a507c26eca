/*
 * Declares the single void method that receives a SportySetActivity for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportySetActivity_GeneratedInjector {
  void injectSportySetActivity(SportySetActivity sportySetActivity);
}
