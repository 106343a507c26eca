/*
 * Dagger Factory that supplies the HomePlatformMsgActivityVM key string. create always returns one
 * lazily built instance, and get and provide both return the module's value after a null check.
 */
package com.brivoro.sportsguide.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(HomePlatformMsgActivityVM_HiltModules.KeyModule.provide());
  }

  // Initialization-on-demand holder: INSTANCE is built the first time create is called.
  private static final class InstanceHolder {
    private static final HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePlatformMsgActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
