/*
 * Declares one entry point that takes a MyLikeCommentsActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyLikeCommentsActivity_GeneratedInjector {
  void injectMyLikeCommentsActivity(MyLikeCommentsActivity myLikeCommentsActivity);
}
