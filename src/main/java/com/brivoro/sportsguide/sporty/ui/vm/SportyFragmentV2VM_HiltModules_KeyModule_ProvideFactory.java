/*
 * Returns the SportyFragmentV2VM key string through one shared factory that delegates to
 * KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(SportyFragmentV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first initializes the holder class.
     */
    private static final SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyFragmentV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
