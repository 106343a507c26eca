/*
 * Hands the MySetActivityVM key string to Dagger through a Factory. create returns one shared
 * instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySetActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MySetActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises a NullPointerException if KeyModule.provide returns null, so null is never added to
    // the set.
    return Preconditions.checkNotNullFromProvides(MySetActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MySetActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MySetActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
