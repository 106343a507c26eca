/*
 * Registers MySelectSexActivityVM in two Dagger multibindings. Its class name joins a String set,
 * and the view model is placed in a ViewModel map under that same name.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MySelectSexActivityVM_HiltModules {
  private MySelectSexActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be the same string KeyModule.provide returns, so that both multibinding
     * entries describe one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MySelectSexActivityVM")
    public abstract ViewModel binds(MySelectSexActivityVM vm);
  }
}
