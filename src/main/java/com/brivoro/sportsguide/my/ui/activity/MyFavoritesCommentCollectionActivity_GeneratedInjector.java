/*
 * Declares one entry point that takes a MyFavoritesCommentCollectionActivity instance for
 * injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyFavoritesCommentCollectionActivity_GeneratedInjector {
  void injectMyFavoritesCommentCollectionActivity(
      MyFavoritesCommentCollectionActivity myFavoritesCommentCollectionActivity);
}
