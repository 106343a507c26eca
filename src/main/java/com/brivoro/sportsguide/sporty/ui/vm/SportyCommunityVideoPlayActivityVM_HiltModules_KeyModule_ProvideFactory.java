/*
 * Hands out the SportyCommunityVideoPlayActivityVM key string via one shared factory that
 * delegates to KeyModule.provide().
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key from the module method enter the string set.
    return Preconditions.checkNotNullFromProvides(SportyCommunityVideoPlayActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The only instance, created the first time create() touches the holder class.
     */
    private static final SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportyCommunityVideoPlayActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
