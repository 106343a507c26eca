/*
 * Declares the single void method that receives a SportyCommunityVideoPlayActivity for member
 * injection.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

public interface SportyCommunityVideoPlayActivity_GeneratedInjector {
  void injectSportyCommunityVideoPlayActivity(
      SportyCommunityVideoPlayActivity sportyCommunityVideoPlayActivity);
}
