/*
 * Supplies KeyModule's class-name string to Dagger. create always returns the one instance that
 * InstanceHolder builds on first use. get and provide both go through KeyModule.provide, and
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportyStartBgActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyStartBgActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
