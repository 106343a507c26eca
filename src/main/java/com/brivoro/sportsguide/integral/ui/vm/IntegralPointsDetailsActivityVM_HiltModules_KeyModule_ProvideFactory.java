/*
 * Exposes KeyModule.provide as a factory for the IntegralPointsDetailsActivityVM key string.
 * create always returns one shared instance, which InstanceHolder builds when that class first
 * loads. get delegates to provide, which rejects a null result.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntegralPointsDetailsActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralPointsDetailsActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
