/*
 * Declares one entry point that takes a MyQRCodeActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyQRCodeActivity_GeneratedInjector {
  void injectMyQRCodeActivity(MyQRCodeActivity myQRCodeActivity);
}
