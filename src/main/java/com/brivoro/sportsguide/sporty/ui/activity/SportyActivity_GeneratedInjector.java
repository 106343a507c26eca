/*
 * Declares the single void method that receives a SportyActivity for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyActivity_GeneratedInjector {
  void injectSportyActivity(SportyActivity sportyActivity);
}
