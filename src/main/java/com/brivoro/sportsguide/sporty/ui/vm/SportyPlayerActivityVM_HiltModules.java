/*
 * Declares the two Dagger modules for SportyPlayerActivityVM: BindsModule maps it as a ViewModel
 * under its class-name key, and KeyModule puts the same key string into a String set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyPlayerActivityVM_HiltModules {
  private SportyPlayerActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM")
    public abstract ViewModel binds(SportyPlayerActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the @StringKey above, because the set key and the map key are the same string.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyPlayerActivityVM";
    }
  }
}
