/*
 * Exposes the class-name string from KeyModule as a Factory<String>. create returns one shared
 * instance, which InstanceHolder builds lazily on first use, and get delegates to the static
 * provide.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this call throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(LiveAllFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveAllFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
