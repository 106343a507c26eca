/*
 * Adds MyQRCodeActivityVM to two Dagger multibindings. KeyModule puts the class name into a String
 * set, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyQRCodeActivityVM_HiltModules {
  private MyQRCodeActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to the KeyModule string, or the set entry and the map entry no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyQRCodeActivityVM")
    public abstract ViewModel binds(MyQRCodeActivityVM vm);
  }
}
