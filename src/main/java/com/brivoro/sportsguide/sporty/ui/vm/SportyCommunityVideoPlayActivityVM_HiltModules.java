/*
 * Registers SportyCommunityVideoPlayActivityVM with Dagger multibindings. BindsModule adds the
 * ViewModel to a map under its fully qualified class name, and KeyModule puts the identical name
 * into a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyCommunityVideoPlayActivityVM_HiltModules {
  private SportyCommunityVideoPlayActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM")
    public abstract ViewModel binds(SportyCommunityVideoPlayActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityVideoPlayActivityVM";
    }
  }
}
