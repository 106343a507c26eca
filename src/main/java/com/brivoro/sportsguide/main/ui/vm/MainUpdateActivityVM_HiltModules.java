/*
 * Registers MainUpdateActivityVM with Hilt's view model lookup. The set entry from KeyModule and
 * the map key in BindsModule are the same fully qualified class name, and the map value is the
 * injected instance upcast to ViewModel, so a rename must update both strings.
 */
package com.brivoro.sportsguide.main.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainUpdateActivityVM_HiltModules {
  private MainUpdateActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.main.ui.vm.MainUpdateActivityVM")
    public abstract ViewModel binds(MainUpdateActivityVM vm);
  }
}
