/*
 * Dagger factory that yields the MyViewCertificatesActivityVM key string. provide wraps
 * KeyModule.provide in a non-null check, get delegates to it, and create returns one shared
 * instance.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyViewCertificatesActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this nested class first loads, during the first create call,
   * without any explicit lock.
   */
  private static final class InstanceHolder {
    private static final MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyViewCertificatesActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
