/*
 * Wraps KeyModule.provide() for SportyFriendPageActivityVM in a stateless Dagger Factory whose
 * get() returns the key string once it passes a non-null check.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the @Provides method instead of passing
    // it on.
    return Preconditions.checkNotNullFromProvides(SportyFriendPageActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily when create() first loads this holder class, and every create() call
   * returns that one object.
   */
  private static final class InstanceHolder {
    private static final SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyFriendPageActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
