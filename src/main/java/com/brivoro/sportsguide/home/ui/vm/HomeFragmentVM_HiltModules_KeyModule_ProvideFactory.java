/*
 * Presents KeyModule.provide() as a Dagger Factory of String returning the class-name key.
 * create() gives back one instance kept in a nested holder class and built on first use.
 */
package com.brivoro.sportsguide.home.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(HomeFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
