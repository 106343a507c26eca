/*
 * Supplies the update key string to Dagger as a Factory. get and the static provide both call
 * KeyModule.provide and reject null, and create returns one shared instance that the holder class
 * builds only when first requested.
 */
package com.brivoro.sportsguide.main.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainUpdateActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainUpdateActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
