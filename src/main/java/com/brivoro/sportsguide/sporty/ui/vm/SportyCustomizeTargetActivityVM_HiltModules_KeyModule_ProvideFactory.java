/*
 * Returns the SportyCustomizeTargetActivityVM key string through a single shared factory wrapping
 * KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method by throwing, so the set never receives null.
    return Preconditions.checkNotNullFromProvides(SportyCustomizeTargetActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of create(), through class initialization of the holder.
     */
    private static final SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyCustomizeTargetActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
