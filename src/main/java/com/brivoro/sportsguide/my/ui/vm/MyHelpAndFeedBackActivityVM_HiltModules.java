/*
 * Registers MyHelpAndFeedBackActivityVM with Dagger under its fully qualified name, once as a key
 * in a String-to-ViewModel map and once as a member of a String set.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyHelpAndFeedBackActivityVM_HiltModules {
  private MyHelpAndFeedBackActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM")
    public abstract ViewModel binds(MyHelpAndFeedBackActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey above, so the set entry and the map key name the same class.
      return "com.brivoro.sportsguide.my.ui.vm.MyHelpAndFeedBackActivityVM";
    }
  }
}
