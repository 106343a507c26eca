/*
 * Declares one entry point that takes a MyAddAddressActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyAddAddressActivity_GeneratedInjector {
  void injectMyAddAddressActivity(MyAddAddressActivity myAddAddressActivity);
}
