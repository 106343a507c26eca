/*
 * Registers MyMainNewActivityVM with Dagger by its fully qualified name, binding it into a
 * String-keyed ViewModel map and adding that name to a String set.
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
public final class MyMainNewActivityVM_HiltModules {
  private MyMainNewActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM")
    public abstract ViewModel binds(MyMainNewActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so renaming the class means updating both strings.
      return "com.brivoro.sportsguide.my.ui.vm.MyMainNewActivityVM";
    }
  }
}
