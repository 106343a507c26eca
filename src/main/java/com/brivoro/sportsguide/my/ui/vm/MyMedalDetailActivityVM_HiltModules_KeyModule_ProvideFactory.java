/*
 * Serves the MyMedalDetailActivityVM key string to Dagger as a Factory. create hands out one
 * shared instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if KeyModule.provide returns null, rather than passing
    // null into the set.
    return Preconditions.checkNotNullFromProvides(MyMedalDetailActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMedalDetailActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
