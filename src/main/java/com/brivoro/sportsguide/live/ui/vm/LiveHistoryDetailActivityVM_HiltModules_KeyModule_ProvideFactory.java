/*
 * Provides the class-name string from KeyModule through a Factory<String>. create returns one
 * shared instance, created lazily the first time InstanceHolder is touched, and get simply calls
 * the static provide.
 */
package com.brivoro.sportsguide.live.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws instead of handing the null to the set it
    // feeds.
    return Preconditions.checkNotNullFromProvides(LiveHistoryDetailActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveHistoryDetailActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
