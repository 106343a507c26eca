/*
 * Supplies the help and feedback view model's key string to Dagger through one shared factory. get
 * defers to the static provide, which checks KeyModule's result for null.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyHelpAndFeedBackActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHelpAndFeedBackActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
