/*
 * Wraps KeyModule.provide() in a Dagger Factory of String that yields the class-name key. create()
 * returns the one instance from a nested holder class, initialised lazily when first accessed.
 */
package com.brivoro.sportsguide.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when provide() returns null.
    return Preconditions.checkNotNullFromProvides(HomeMsgMainActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMsgMainActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
