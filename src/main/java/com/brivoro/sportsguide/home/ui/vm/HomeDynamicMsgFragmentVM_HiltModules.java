/*
 * Makes HomeDynamicMsgFragmentVM known to Hilt using two Dagger modules. BindsModule binds it into
 * a ViewModel map under its class name. KeyModule contributes the same name to a set of strings.
 */
package com.brivoro.sportsguide.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class HomeDynamicMsgFragmentVM_HiltModules {
  private HomeDynamicMsgFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must read the same as the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM")
    public abstract ViewModel binds(HomeDynamicMsgFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.home.ui.vm.HomeDynamicMsgFragmentVM";
    }
  }
}
