/*
 * Registers MyAddAddressActivityVM with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAddAddressActivityVM_HiltModules {
  private MyAddAddressActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM")
    public abstract ViewModel binds(MyAddAddressActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds, so renaming the class means changing both
      // strings.
      return "com.brivoro.sportsguide.my.ui.vm.MyAddAddressActivityVM";
    }
  }
}
