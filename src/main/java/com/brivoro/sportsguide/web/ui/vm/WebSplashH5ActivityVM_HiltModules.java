/*
 * Registers WebSplashH5ActivityVM in two ways. BindsModule adds it to a string-keyed map of
 * ViewModel bindings, and KeyModule adds the same fully qualified class name to a set of strings.
 * Keeping the two literals identical keeps the map key and the set entry aligned.
 */
package com.brivoro.sportsguide.web.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebSplashH5ActivityVM_HiltModules {
      private WebSplashH5ActivityVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {

        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM")
        public abstract ViewModel binds(WebSplashH5ActivityVM vm);

      }

  @dagger.Module
  public static final class KeyModule {

        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
          // This string must equal the StringKey on BindsModule, or the key set and the binding
          // map disagree.
          return "com.brivoro.sportsguide.web.ui.vm.WebSplashH5ActivityVM";
        }

      }
}
