/*
 * Hooks HomeFragmentVM into Hilt's view-model lookup with two Dagger modules. BindsModule maps the
 * class-name string to the view model as a ViewModel. KeyModule puts that string into a set.
 */
package com.brivoro.sportsguide.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class HomeFragmentVM_HiltModules {
  private HomeFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Identical to the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM")
    public abstract ViewModel binds(HomeFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.home.ui.vm.HomeFragmentVM";
    }
  }
}
