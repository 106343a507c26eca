/*
 * Single-method contract for injecting dependencies into a WebH5Activity instance.
 */
package com.brivoro.sportsguide.web.ui.activity;

public interface WebH5Activity_GeneratedInjector {
  void injectWebH5Activity( WebH5Activity webH5Activity);
}
