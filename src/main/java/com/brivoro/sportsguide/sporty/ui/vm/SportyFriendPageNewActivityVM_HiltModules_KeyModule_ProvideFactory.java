/*
 * Provides the SportyFriendPageNewActivityVM key string through a Dagger Factory, and get()
 * delegates to the static provide(), which null-checks KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared holder instance rather than a new factory, so every caller receives the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportyFriendPageNewActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first needs it, and the factory keeps
   * no fields to share.
   */
  private static final class InstanceHolder {
    private static final SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyFriendPageNewActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
