/*
 * Provides the MyAddressListActivityVM key string through a Factory. create always returns the
 * single holder instance, and get delegates to provide. provide calls KeyModule.provide and throws
 * on a null result.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAddressListActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class initialization by the JVM makes this singleton lazy and thread-safe without
     * explicit synchronization.
     */
    private static final MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddressListActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
