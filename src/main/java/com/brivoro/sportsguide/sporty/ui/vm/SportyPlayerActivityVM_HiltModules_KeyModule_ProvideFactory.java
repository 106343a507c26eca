/*
 * Provides the SportyPlayerActivityVM key string through a Dagger Factory, and get() delegates to
 * the static provide(), which null-checks KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result fails here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(SportyPlayerActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE when create() first touches it, and the stateless factory is
   * shared by every caller.
   */
  private static final class InstanceHolder {
    private static final SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyPlayerActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
