/*
 * Exposes KeyModule.provide as a factory for the IntegralFragmentVM key string. create returns a
 * single shared instance that InstanceHolder creates when first loaded. get delegates to provide,
 * which throws if the module returns null.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntegralFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
