/*
 * Serves the MyPushSetActivityVM key string to Dagger as a Factory. create yields one shared
 * instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws a NullPointerException instead of adding null
    // to the set.
    return Preconditions.checkNotNullFromProvides(MyPushSetActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPushSetActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
