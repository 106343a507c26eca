/*
 * Registers SportyDynamicDetailsActivityVM with Dagger multibindings. BindsModule adds it to a
 * ViewModel map keyed by its class name, and KeyModule places the same name in a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyDynamicDetailsActivityVM_HiltModules {
  private SportyDynamicDetailsActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM")
    public abstract ViewModel binds(SportyDynamicDetailsActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyDynamicDetailsActivityVM";
    }
  }
}
