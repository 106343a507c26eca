/*
 * Declares one entry point that takes a MyViewCertificatesActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyViewCertificatesActivity_GeneratedInjector {
  void injectMyViewCertificatesActivity(MyViewCertificatesActivity myViewCertificatesActivity);
}
