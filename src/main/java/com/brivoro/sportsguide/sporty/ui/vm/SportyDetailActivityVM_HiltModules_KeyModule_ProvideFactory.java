/*
 * Provides the SportyDetailActivityVM key string via one shared factory that forwards to
 * KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(SportyDetailActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first loads the holder class.
     */
    private static final SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyDetailActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
