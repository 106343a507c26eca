/*
 * Supplies the view model's key string as a Factory. create always returns one shared instance
 * from a holder class, and get delegates to provide. provide calls KeyModule.provide and throws if
 * it returns null.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAddAddressActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first read of INSTANCE, which gives lazy, thread-safe
     * creation without locking.
     */
    private static final MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddAddressActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
