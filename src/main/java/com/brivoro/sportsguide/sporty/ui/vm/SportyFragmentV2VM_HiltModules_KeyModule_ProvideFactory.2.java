package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shares one stateless instance; the key is fixed, so get() always returns the same string and
 * needs no per-call state.
 */
public final class SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The null check turns a null from the module into an immediate failure at injection rather than
   * a null entry in the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportyFragmentV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
