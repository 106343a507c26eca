/*
 * Declares one entry point that takes a MyAddressListActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyAddressListActivity_GeneratedInjector {
  void injectMyAddressListActivity(MyAddressListActivity myAddressListActivity);
}
