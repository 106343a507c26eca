/*
 * Declares the single void method that receives a SportyAddCommunityActivity for member injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyAddCommunityActivity_GeneratedInjector {
  void injectSportyAddCommunityActivity(SportyAddCommunityActivity sportyAddCommunityActivity);
}
