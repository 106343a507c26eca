/*
 * Registers SportyCustomizeTargetActivityVM with Dagger multibindings. BindsModule maps it under
 * its class name into a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyCustomizeTargetActivityVM_HiltModules {
  private SportyCustomizeTargetActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM")
    public abstract ViewModel binds(SportyCustomizeTargetActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyCustomizeTargetActivityVM";
    }
  }
}
