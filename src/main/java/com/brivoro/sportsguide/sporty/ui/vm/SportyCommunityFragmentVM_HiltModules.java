/*
 * Registers SportyCommunityFragmentVM for Dagger multibindings. BindsModule enters it into a
 * ViewModel map keyed by its class name, while KeyModule contributes that name to a string set.
 */
package com.brivoro.sportsguide.sporty.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportyCommunityFragmentVM_HiltModules {
  private SportyCommunityFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM")
    public abstract ViewModel binds(SportyCommunityFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.sporty.ui.vm.SportyCommunityFragmentVM";
    }
  }
}
