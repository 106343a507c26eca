/*
 * Supplies the MyMainNewActivityVM key string to Dagger through a single lazily built factory. get
 * forwards to the static provide, which null-checks KeyModule's value.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation per call: every create returns the holder's instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyMainNewActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMainNewActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
