/*
 * Single-method contract for injecting dependencies into a WebH5Fragment instance.
 */
package com.brivoro.sportsguide.web.ui.fragment;

public interface WebH5Fragment_GeneratedInjector {
  void injectWebH5Fragment( WebH5Fragment webH5Fragment);
}
