/*
 * Registers MyFeedBackListActivityVM with Dagger under its fully qualified name, as a map entry
 * from BindsModule and as a set entry from KeyModule.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedBackListActivityVM_HiltModules {
  private MyFeedBackListActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * BindsModule is abstract and privately constructed, so it has no instance and Dagger uses
     * only the binds declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM")
    public abstract ViewModel binds(MyFeedBackListActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyFeedBackListActivityVM";
    }
  }
}
