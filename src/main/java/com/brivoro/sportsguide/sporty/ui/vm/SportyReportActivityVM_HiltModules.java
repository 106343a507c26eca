/*
 * Registers SportyReportActivityVM with Dagger in two places: BindsModule puts it into a
 * string-keyed map of ViewModel, and KeyModule adds the same key string to a set of strings.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyReportActivityVM_HiltModules {
  private SportyReportActivityVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM")
    public abstract ViewModel binds(SportyReportActivityVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the set entry names no entry in
      // the map.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyReportActivityVM";
    }
  }
}
