/*
 * Supplies, through one shared factory instance, the LiveReportInfoActivityVM key string from
 * KeyModule.provide(), and throws on null.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveReportInfoActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is made lazily and exactly once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveReportInfoActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
