/*
 * Exposes the MyMedalListActivityVM key string to Dagger as a Factory. create returns one shared
 * instance, and get and provide both delegate to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw a NullPointerException instead of adding null
    // to the set.
    return Preconditions.checkNotNullFromProvides(MyMedalListActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMedalListActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
