/*
 * Returns, through one shared factory instance, the LiveReportActivityVM key string from
 * KeyModule.provide(), and rejects a null value.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveReportActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder makes INSTANCE come into being only when create() first reads it, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveReportActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
