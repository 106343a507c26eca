/*
 * Adds MyPrivacySetActivityVM to two Dagger multibindings. KeyModule contributes its class name to
 * a String set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPrivacySetActivityVM_HiltModules {
  private MyPrivacySetActivityVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the KeyModule string, otherwise the set entry and the map entry
     * name different things.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyPrivacySetActivityVM")
    public abstract ViewModel binds(MyPrivacySetActivityVM vm);
  }
}
