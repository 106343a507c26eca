/*
 * Single-method contract for injecting dependencies into a WebLinkActivity instance.
 */
package com.brivoro.sportsguide.web.ui.activity;

public interface WebLinkActivity_GeneratedInjector {
  void injectWebLinkActivity( WebLinkActivity webLinkActivity);
}
