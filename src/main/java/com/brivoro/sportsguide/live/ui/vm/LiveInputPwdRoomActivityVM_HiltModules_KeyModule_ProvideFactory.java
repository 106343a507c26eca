/*
 * Supplies, through one shared factory instance, the string that
 * LiveInputPwdRoomActivityVM_HiltModules.KeyModule contributes to a set binding, and fails on a
 * null value.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveInputPwdRoomActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first reads it, using the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveInputPwdRoomActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
