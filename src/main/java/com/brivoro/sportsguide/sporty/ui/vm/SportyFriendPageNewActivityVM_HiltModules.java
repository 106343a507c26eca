/*
 * Registers SportyFriendPageNewActivityVM with Dagger: BindsModule puts it into the ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a String set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyFriendPageNewActivityVM_HiltModules {
  private SportyFriendPageNewActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM")
    public abstract ViewModel binds(SportyFriendPageNewActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the @StringKey on BindsModule.binds so the key in the set points at the bound
      // map entry.
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyFriendPageNewActivityVM";
    }
  }
}
