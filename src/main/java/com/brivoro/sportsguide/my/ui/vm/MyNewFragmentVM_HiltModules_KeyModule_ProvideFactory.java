/*
 * Hands the MyNewFragmentVM key string to Dagger through a Factory. create returns a single shared
 * instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide yields null, so null never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(MyNewFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNewFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
