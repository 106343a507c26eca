/*
 * Declares the single void method that receives a SportyDetailActivityDEL for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyDetailActivityDEL_GeneratedInjector {
  void injectSportyDetailActivityDEL(SportyDetailActivityDEL sportyDetailActivityDEL);
}
