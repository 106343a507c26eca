/*
 * Registers HomeDynamicMsgActivityVM with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.brivoro.sportsguide.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class HomeDynamicMsgActivityVM_HiltModules {
  private HomeDynamicMsgActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text matches the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM")
    public abstract ViewModel binds(HomeDynamicMsgActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgActivityVM";
    }
  }
}
