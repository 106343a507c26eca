/*
 * Declares the Dagger bindings for SportyListDetailActivityVM: BindsModule maps the view model as
 * a ViewModel under its class-name key, and KeyModule contributes the identical key string to a
 * String set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyListDetailActivityVM_HiltModules {
  private SportyListDetailActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM")
    public abstract ViewModel binds(SportyListDetailActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Keep in step with the @StringKey on BindsModule, because the set key and the map key are
      // meant to be the same string.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyListDetailActivityVM";
    }
  }
}
