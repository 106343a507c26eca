/*
 * Declares one entry point that takes a MyAddressBookActivity for injection.
 */
package com.brivoro.sportsguide.my.ui.activity;

public interface MyAddressBookActivity_GeneratedInjector {
  void injectMyAddressBookActivity(MyAddressBookActivity myAddressBookActivity);
}
