/*
 * Registers MyFragmentVM with Dagger by its fully qualified name. It binds the instance into a
 * String-keyed ViewModel map and adds the same name to a String set.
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
public final class MyFragmentVM_HiltModules {
  // The outer class only holds the two nested modules, so it is never instantiated.
  private MyFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyFragmentVM")
    public abstract ViewModel binds(MyFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyFragmentVM";
    }
  }
}
