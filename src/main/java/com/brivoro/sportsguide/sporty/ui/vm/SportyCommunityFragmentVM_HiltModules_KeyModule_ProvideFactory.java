/*
 * Provides the SportyCommunityFragmentVM key string through a single shared factory that forwards
 * to KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method throws here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(SportyCommunityFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when create() first loads the holder class.
     */
    private static final SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyCommunityFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
