/*
 * Supplies the SportyAddCommunityActivityVM key string through one shared factory instance that
 * delegates to KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(SportyAddCommunityActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, through holder-class initialization.
     */
    private static final SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyAddCommunityActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
