/*
 * Supplies the MyMainPageActivityVM key string to Dagger using one shared factory. get and the
 * static provide both return KeyModule's string once it passes the null check.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyMainPageActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class keeps creation lazy and one-time through Java class initialization.
     */
    private static final MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMainPageActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
