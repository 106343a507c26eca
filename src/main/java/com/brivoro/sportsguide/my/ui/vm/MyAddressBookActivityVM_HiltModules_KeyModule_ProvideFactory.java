/*
 * Exposes the MyAddressBookActivityVM key string as a Factory. create hands out one shared
 * instance, and get forwards to provide. provide calls KeyModule.provide and throws if it returns
 * null.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAddressBookActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested class loads only when INSTANCE is first read, so the singleton is created lazily
     * and thread-safely by the JVM.
     */
    private static final MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddressBookActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
