/*
 * Supplies the SportyReadToRunActivityVM key string as a Dagger Factory, and both get() and the
 * static provide() return KeyModule.provide() after a non-null check.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method.
    return Preconditions.checkNotNullFromProvides(SportyReadToRunActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create() call through this holder class, and the factory holds
   * no state, so one object serves all callers.
   */
  private static final class InstanceHolder {
    private static final SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyReadToRunActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
