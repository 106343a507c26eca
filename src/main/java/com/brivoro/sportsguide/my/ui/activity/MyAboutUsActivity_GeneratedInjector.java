/*
 * Declares one entry point that takes a MyAboutUsActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyAboutUsActivity_GeneratedInjector {
  void injectMyAboutUsActivity(MyAboutUsActivity myAboutUsActivity);
}
