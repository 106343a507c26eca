/*
 * Hands out the bind-phone view model's key string through one shared factory instance. The JVM
 * creates that instance when create first touches InstanceHolder. provide delegates to
 * KeyModule.provide and checks that the result is not null.
 */
package com.brivoro.sportsguide.main.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainBindPhoneActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainBindPhoneActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
