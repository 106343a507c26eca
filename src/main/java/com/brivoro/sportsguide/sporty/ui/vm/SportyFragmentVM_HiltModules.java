/*
 * Registers SportyFragmentVM with Dagger in two ways: BindsModule puts the view model into a
 * ViewModel map under its class-name key, and KeyModule adds the same key string to a String set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyFragmentVM_HiltModules {
  private SportyFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM")
    public abstract ViewModel binds(SportyFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // This text matches the @StringKey in BindsModule, so the set entry and the map key line up;
      // change both together.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentVM";
    }
  }
}
