/*
 * Exposes the MyQRCodeActivityVM key string to Dagger via a Factory. create returns one shared
 * holder instance, and provide delegates to KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide triggers a NullPointerException here, so null never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(MyQRCodeActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyQRCodeActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
