/*
 * Registers LiveReportInfoActivityVM with Dagger. BindsModule places the instance into a ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a string set.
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
public final class LiveReportInfoActivityVM_HiltModules {
  /**
   * The private constructor prevents creating the outer class; only its nested modules take part
   * in injection.
   */
  private LiveReportInfoActivityVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM")
    public abstract ViewModel binds(LiveReportInfoActivityVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.live.ui.vm.LiveReportInfoActivityVM";
    }
  }
}
