/*
 * Wraps KeyModule.provide() as a Dagger Factory of String that returns the view model's class-name
 * key. create() hands back one shared instance held in a nested holder class, so it is built once,
 * on first use.
 */
package com.brivoro.sportsguide.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeDynamicMsgActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDynamicMsgActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
