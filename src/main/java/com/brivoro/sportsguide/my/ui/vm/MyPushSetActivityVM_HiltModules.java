/*
 * Registers MyPushSetActivityVM in two Dagger multibindings. Its class name joins a String set,
 * and the view model joins a ViewModel map under that identical name.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPushSetActivityVM_HiltModules {
  private MyPushSetActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, so the set entry and the map entry
     * point at one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyPushSetActivityVM")
    public abstract ViewModel binds(MyPushSetActivityVM vm);
  }
}
