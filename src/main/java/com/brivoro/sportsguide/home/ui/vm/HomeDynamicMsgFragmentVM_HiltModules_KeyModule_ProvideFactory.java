/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that yields the class-name key.
 * create() always returns a single instance from a nested holder class, which is created lazily on
 * first access.
 */
package com.brivoro.sportsguide.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(HomeDynamicMsgFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDynamicMsgFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
