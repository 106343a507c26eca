/*
 * Dagger factory for the MyUpdateHobbyActivityVM key string. get and the static provide both
 * return the KeyModule value after a non-null check, and create returns one shared instance.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyUpdateHobbyActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class loads only on the first create call, which gives a lazy singleton without
   * any locking.
   */
  private static final class InstanceHolder {
    private static final MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyUpdateHobbyActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
