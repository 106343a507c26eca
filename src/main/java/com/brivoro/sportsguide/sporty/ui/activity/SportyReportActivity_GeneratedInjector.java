/*
 * Declares the single void method that receives a SportyReportActivity for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyReportActivity_GeneratedInjector {
  void injectSportyReportActivity(SportyReportActivity sportyReportActivity);
}
