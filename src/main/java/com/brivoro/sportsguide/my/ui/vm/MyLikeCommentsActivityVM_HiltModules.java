/*
 * Registers MyLikeCommentsActivityVM with Dagger under its fully qualified name, contributing a
 * map entry through BindsModule and a set entry through KeyModule.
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
public final class MyLikeCommentsActivityVM_HiltModules {
  private MyLikeCommentsActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM")
    public abstract ViewModel binds(MyLikeCommentsActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * KeyModule offers only a static provides method, so no instance is needed and the constructor
     * is private.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.my.ui.vm.MyLikeCommentsActivityVM";
    }
  }
}
