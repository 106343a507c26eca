/*
 * Gives Dagger the MyFragmentVM key string through a single shared factory, with get and the
 * static provide returning the same checked value.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access of InstanceHolder, so Java class initialization creates it once even
     * under concurrent create calls.
     */
    private static final MyFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
