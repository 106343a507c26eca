/*
 * Supplies the SportyListDetailActivityVM key string as a Dagger Factory, and get() and the static
 * provide() both return KeyModule.provide() after Dagger's non-null check.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SportyListDetailActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on first use by create(), and with no state in the factory
   * one object serves all callers.
   */
  private static final class InstanceHolder {
    private static final SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyListDetailActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
