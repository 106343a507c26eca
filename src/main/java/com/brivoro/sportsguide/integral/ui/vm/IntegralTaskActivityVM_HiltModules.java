/*
 * Registers IntegralTaskActivityVM with the dependency graph in two parts. BindsModule adds it to
 * a map of ViewModel bindings keyed by its fully qualified class name. KeyModule puts that same
 * name into a set of strings.
 */
package com.brivoro.sportsguide.integral.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegralTaskActivityVM_HiltModules {
  private IntegralTaskActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM")
    public abstract ViewModel binds(IntegralTaskActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // This string must equal the StringKey above, since both name the same view model.
      return "com.brivoro.sportsguide.integral.ui.vm.IntegralTaskActivityVM";
    }
  }
}
