/*
 * Registers LiveReportActivityVM with Dagger. BindsModule puts the instance into a ViewModel map
 * keyed by its class name, and KeyModule adds that name to a string set.
 */
package com.brivoro.sportsguide.live.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("all")
public final class LiveReportActivityVM_HiltModules {
  /**
   * Not instantiable; it only groups the two nested modules.
   */
  private LiveReportActivityVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM")
    public abstract ViewModel binds(LiveReportActivityVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.live.ui.vm.LiveReportActivityVM";
    }
  }
}
