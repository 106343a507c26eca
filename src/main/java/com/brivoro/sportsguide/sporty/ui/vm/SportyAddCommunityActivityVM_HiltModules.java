/*
 * Registers SportyAddCommunityActivityVM with Dagger multibindings. BindsModule puts it into a
 * ViewModel map under its class name, and KeyModule adds that same name to a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyAddCommunityActivityVM_HiltModules {
  private SportyAddCommunityActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM")
    public abstract ViewModel binds(SportyAddCommunityActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyAddCommunityActivityVM";
    }
  }
}
