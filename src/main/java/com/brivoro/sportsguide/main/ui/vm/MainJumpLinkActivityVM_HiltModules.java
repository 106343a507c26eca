/*
 * Registers MainJumpLinkActivityVM under its fully qualified class name in two places. KeyModule
 * adds the name to a set of strings, and BindsModule enters the view model into a
 * String-to-ViewModel map keyed by the same literal.
 */
package com.brivoro.sportsguide.main.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainJumpLinkActivityVM_HiltModules {
  private MainJumpLinkActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.main.ui.vm.MainJumpLinkActivityVM")
    public abstract ViewModel binds(MainJumpLinkActivityVM vm);
  }
}
