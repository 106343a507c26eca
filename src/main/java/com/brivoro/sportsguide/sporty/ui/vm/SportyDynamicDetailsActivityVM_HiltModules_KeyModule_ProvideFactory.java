/*
 * Supplies the SportyDynamicDetailsActivityVM key string through a single shared factory
 * delegating to KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here rather than entering the string set.
    return Preconditions.checkNotNullFromProvides(SportyDynamicDetailsActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The single instance, created lazily on the first create() call.
     */
    private static final SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyDynamicDetailsActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
