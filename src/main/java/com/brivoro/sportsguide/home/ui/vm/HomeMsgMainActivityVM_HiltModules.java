/*
 * Lets Hilt find HomeMsgMainActivityVM through two Dagger modules. BindsModule enters the view
 * model into a ViewModel map keyed by its class name. KeyModule adds that name to a set of
 * strings.
 */
package com.brivoro.sportsguide.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class HomeMsgMainActivityVM_HiltModules {
  private HomeMsgMainActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key equals the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM")
    public abstract ViewModel binds(HomeMsgMainActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.home.ui.vm.HomeMsgMainActivityVM";
    }
  }
}
