/*
 * Registers SportyDetailActivityVM with Dagger multibindings. BindsModule places it in a ViewModel
 * map under its class name, and KeyModule contributes that name to a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyDetailActivityVM_HiltModules {
  private SportyDetailActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM")
    public abstract ViewModel binds(SportyDetailActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyDetailActivityVM";
    }
  }
}
