/*
 * Registers MyUpdateHobbyActivityVM with Hilt's view-model lookup in two halves. KeyModule adds
 * the class name to a set of string keys, and BindsModule puts the instance into a ViewModel map
 * under that same string, so the two literals must stay identical.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyUpdateHobbyActivityVM_HiltModules {
  private MyUpdateHobbyActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyUpdateHobbyActivityVM")
    public abstract ViewModel binds(MyUpdateHobbyActivityVM vm);
  }
}
