/*
 * Exposes the leader certification view model's key string to Dagger via a single lazily created
 * factory, whose get and static provide return the same non-null string.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, which the literal in
    // KeyModule never triggers.
    return Preconditions.checkNotNullFromProvides(MyLeaderCertificationActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLeaderCertificationActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
