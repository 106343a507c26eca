/*
 * Dagger Factory for the step-counter key string. create lazily builds the single instance on
 * first access and keeps it in InstanceHolder. get delegates to provide, which calls
 * KeyModule.provide and fails through checkNotNullFromProvides if the result is null.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportyStepCounterActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyStepCounterActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
