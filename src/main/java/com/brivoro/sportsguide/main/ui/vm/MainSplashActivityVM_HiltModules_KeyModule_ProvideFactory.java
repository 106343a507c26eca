/*
 * Hands the splash key string to Dagger as a Factory. get and the static provide both delegate to
 * KeyModule.provide and fail on null, and create returns a single instance built lazily by the
 * nested holder class.
 */
package com.brivoro.sportsguide.main.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainSplashActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSplashActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
