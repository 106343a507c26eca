/*
 * Registers MyFansAndFollowersActivityVM with Dagger. BindsModule places it in a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes the identical name to a set
 * of strings.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFansAndFollowersActivityVM_HiltModules {
  private MyFansAndFollowersActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM")
    public abstract ViewModel binds(MyFansAndFollowersActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds character for character, so both have to
      // change if the class is renamed or moved.
      return "com.brivoro.sportsguide.my.ui.vm.MyFansAndFollowersActivityVM";
    }
  }
}
