/*
 * Supplies the MyPrivacySetActivityVM key string to Dagger as a Factory. create always returns the
 * one holder instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null from KeyModule.provide into a NullPointerException, rather than letting null
    // into the set.
    return Preconditions.checkNotNullFromProvides(MyPrivacySetActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPrivacySetActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
