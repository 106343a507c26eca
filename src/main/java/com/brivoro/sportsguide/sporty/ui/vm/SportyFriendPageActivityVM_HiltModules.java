/*
 * Declares two Dagger modules for SportyFriendPageActivityVM: BindsModule maps the view model as a
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * set of String keys.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyFriendPageActivityVM_HiltModules {
  private SportyFriendPageActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM")
    public abstract ViewModel binds(SportyFriendPageActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Same text as the @StringKey above; if one changes without the other, the set key no longer
      // matches the map entry.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageActivityVM";
    }
  }
}
