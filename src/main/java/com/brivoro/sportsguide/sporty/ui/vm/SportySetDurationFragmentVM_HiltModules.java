/*
 * Registers SportySetDurationFragmentVM with Dagger: BindsModule adds it to a ViewModel map keyed
 * by its class name, and KeyModule adds the same key to a set of strings.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportySetDurationFragmentVM_HiltModules {
  private SportySetDurationFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM")
    public abstract ViewModel binds(SportySetDurationFragmentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey on binds must stay identical so the set and map entries
      // correspond.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportySetDurationFragmentVM";
    }
  }
}
