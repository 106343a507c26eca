/*
 * Exposes, through one lazily created shared factory, the LiveJoinFragmentVM key string from
 * KeyModule.provide(), and throws if that value is null.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveJoinFragmentVM_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization happens only on first access, so INSTANCE is built once when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveJoinFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
