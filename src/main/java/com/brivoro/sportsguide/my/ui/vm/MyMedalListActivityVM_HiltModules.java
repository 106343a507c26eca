/*
 * Adds MyMedalListActivityVM to two Dagger multibindings. KeyModule puts its class name into a
 * String set, and BindsModule maps that name to the view model as a ViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyMedalListActivityVM_HiltModules {
  private MyMedalListActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key has to match the string from KeyModule.provide exactly, or the set entry and the map
     * entry stop pairing up.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyMedalListActivityVM")
    public abstract ViewModel binds(MyMedalListActivityVM vm);
  }
}
