/*
 * Presents KeyModule.provide as a stateless Dagger Factory of String, so every get call delegates
 * to the static provide.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(SportySetDistanceFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: its static initializer creates the single shared factory when create first runs.
   */
  private static final class InstanceHolder {
    private static final SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportySetDistanceFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
