/*
 * Registers SportyFragmentV2VM with Dagger multibindings. BindsModule maps it by class name into a
 * ViewModel map, and KeyModule adds that name to a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyFragmentV2VM_HiltModules {
  private SportyFragmentV2VM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM")
    public abstract ViewModel binds(SportyFragmentV2VM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyFragmentV2VM";
    }
  }
}
