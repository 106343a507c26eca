/*
 * Registers MyFavoritesCommentCollectionActivityVM with Dagger by its fully qualified class name.
 * BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule adds the same
 * name to a String set.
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
public final class MyFavoritesCommentCollectionActivityVM_HiltModules {
  private MyFavoritesCommentCollectionActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM")
    public abstract ViewModel binds(MyFavoritesCommentCollectionActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey on binds, so the set entry and the map key name the same class.
      return "com.brivoro.sportsguide.my.ui.vm.MyFavoritesCommentCollectionActivityVM";
    }
  }
}
