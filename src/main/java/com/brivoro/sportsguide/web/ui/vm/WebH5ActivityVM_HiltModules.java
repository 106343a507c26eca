/*
 * Registers WebH5ActivityVM in two places. BindsModule puts it into a string-keyed map of
 * ViewModel bindings, and KeyModule adds the same class name to a set of strings. Both use the
 * same fully qualified name, so each map key has a matching set entry.
 */
package com.brivoro.sportsguide.web.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebH5ActivityVM_HiltModules {
      private WebH5ActivityVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {

        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM")
        public abstract ViewModel binds(WebH5ActivityVM vm);

      }

  @dagger.Module
  public static final class KeyModule {

        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
          // This string must equal the StringKey on BindsModule, or the key set and the binding
          // map fall out of step.
          return "com.brivoro.sportsguide.web.ui.vm.WebH5ActivityVM";
        }

      }
}
