/*
 * Exposes the SportyFragmentVM key string as a Dagger Factory, and both get() and the static
 * provide() return KeyModule.provide() after a non-null check.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportyFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE when create() first touches it, and the factory keeps no
   * state, so one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final SportyFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
