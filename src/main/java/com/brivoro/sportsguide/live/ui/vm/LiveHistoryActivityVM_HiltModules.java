/*
 * Registers LiveHistoryActivityVM for view-model lookup. BindsModule maps it as a ViewModel under
 * its full class name, and KeyModule adds the same name to a set of strings.
 */
package com.brivoro.sportsguide.live.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveHistoryActivityVM_HiltModules {
  private LiveHistoryActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule must stay identical, so a class rename has
     * to update both literals.
     */
    @StringKey("com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM")
    @Binds
    @IntoMap
    public abstract ViewModel binds(LiveHistoryActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.live.ui.vm.LiveHistoryActivityVM";
    }
  }
}
