/*
 * Registers SportyReadToRunActivityVM with Dagger: BindsModule puts it into the ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a String
 * set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyReadToRunActivityVM_HiltModules {
  private SportyReadToRunActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM")
    public abstract ViewModel binds(SportyReadToRunActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Keep equal to the @StringKey on BindsModule so the key in the set refers to the bound map
      // entry.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyReadToRunActivityVM";
    }
  }
}
