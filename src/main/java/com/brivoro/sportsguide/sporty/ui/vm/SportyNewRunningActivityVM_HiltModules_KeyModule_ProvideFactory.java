/*
 * Exposes KeyModule.provide() for SportyNewRunningActivityVM as a stateless Dagger Factory whose
 * get() returns the key string after a non-null check.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides refuses a null from the @Provides method.
    return Preconditions.checkNotNullFromProvides(SportyNewRunningActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when create() first loads this holder class, and each create() call
   * then returns that one factory.
   */
  private static final class InstanceHolder {
    private static final SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyNewRunningActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
