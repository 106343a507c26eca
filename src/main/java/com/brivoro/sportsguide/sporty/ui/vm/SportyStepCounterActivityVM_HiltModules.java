/*
 * Makes SportyStepCounterActivityVM available to Hilt's view model lookup. BindsModule binds it
 * into the map of ViewModels under its fully qualified class name, and KeyModule contributes that
 * identical string to a set of keys. Both classes hold only static or abstract declarations and
 * cannot be instantiated.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyStepCounterActivityVM_HiltModules {
  private SportyStepCounterActivityVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM")
    public abstract ViewModel binds(SportyStepCounterActivityVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyStepCounterActivityVM";
    }
  }
}
