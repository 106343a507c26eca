/*
 * Supplies the feedback list view model's key string to Dagger. create returns one lazily built
 * shared instance, and get delegates to the static provide.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returned null, which its string literal
    // rules out.
    return Preconditions.checkNotNullFromProvides(MyFeedBackListActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFeedBackListActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
