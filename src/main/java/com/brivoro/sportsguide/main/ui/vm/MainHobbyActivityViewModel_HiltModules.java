/*
 * Registers MainHobbyActivityViewModel under its fully qualified class name. KeyModule contributes
 * the name to a string set, and BindsModule maps that same literal to the view model as a
 * ViewModel, so both entries share one key.
 */
package com.brivoro.sportsguide.main.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainHobbyActivityViewModel_HiltModules {
  private MainHobbyActivityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.main.ui.vm.MainHobbyActivityViewModel")
    public abstract ViewModel binds(MainHobbyActivityViewModel vm);
  }
}
