/*
 * Registers MyLeaderCertificationActivityVM with Dagger by fully qualified name. BindsModule maps
 * that name to the view model, and KeyModule puts the same name into a String set.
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
public final class MyLeaderCertificationActivityVM_HiltModules {
  private MyLeaderCertificationActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the argument itself into the ViewModel map with no wrapping, keyed by the class
     * name string.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM")
    public abstract ViewModel binds(MyLeaderCertificationActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyLeaderCertificationActivityVM";
    }
  }
}
