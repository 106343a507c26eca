/*
 * Registers MyDynamicListActivityVM with Dagger. BindsModule binds it into a ViewModel map under
 * its fully qualified class name, and KeyModule puts that same name into a set of strings.
 */
package com.brivoro.sportsguide.my.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyDynamicListActivityVM_HiltModules {
  private MyDynamicListActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM")
    public abstract ViewModel binds(MyDynamicListActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the StringKey on binds, so renaming the view model class requires
      // updating both strings together.
      return "com.brivoro.sportsguide.my.ui.vm.MyDynamicListActivityVM";
    }
  }
}
