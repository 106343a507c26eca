/*
 * Supplies the MySelectSexActivityVM key string to Dagger as a Factory. create returns a single
 * shared instance, and get and provide delegate to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, instead of letting null
    // into the set.
    return Preconditions.checkNotNullFromProvides(MySelectSexActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MySelectSexActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
