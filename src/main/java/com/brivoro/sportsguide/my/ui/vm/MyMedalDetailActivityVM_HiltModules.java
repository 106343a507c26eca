/*
 * Registers MyMedalDetailActivityVM in two Dagger multibindings. Its class name joins a String
 * set, and the view model joins a ViewModel map under that same name.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyMedalDetailActivityVM_HiltModules {
  private MyMedalDetailActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule returns, so that the set entry and the map
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyMedalDetailActivityVM")
    public abstract ViewModel binds(MyMedalDetailActivityVM vm);
  }
}
