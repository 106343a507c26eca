/*
 * Single-method contract for injecting dependencies into a WebSplashH5Activity instance.
 */
package com.brivoro.sportsguide.web.ui.activity;

public interface WebSplashH5Activity_GeneratedInjector {
  void injectWebSplashH5Activity( WebSplashH5Activity webH5Activity);
}
