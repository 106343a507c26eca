/*
 * Exposes KeyModule's key string to Dagger as a Factory. get and the static provide both call
 * KeyModule.provide and reject a null result, and create returns one shared instance that the
 * holder class builds on first use.
 */
package com.brivoro.sportsguide.main.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainLoginActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
