/*
 * Registers SportyNewRunningActivityVM with Dagger twice over: BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a set of
 * String keys.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyNewRunningActivityVM_HiltModules {
  private SportyNewRunningActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM")
    public abstract ViewModel binds(SportyNewRunningActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Identical to the @StringKey in BindsModule; editing one alone would leave the set key
      // without its map entry.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyNewRunningActivityVM";
    }
  }
}
