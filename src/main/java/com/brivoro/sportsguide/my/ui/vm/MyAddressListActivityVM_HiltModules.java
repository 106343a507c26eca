/*
 * Registers MyAddressListActivityVM with Dagger. BindsModule enters it into a ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAddressListActivityVM_HiltModules {
  private MyAddressListActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM")
    public abstract ViewModel binds(MyAddressListActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on binds exactly, so any change to one string must be applied
      // to the other.
      return "com.brivoro.sportsguide.my.ui.vm.MyAddressListActivityVM";
    }
  }
}
