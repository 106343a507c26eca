/*
 * Registers WebH5FragmentVM twice. BindsModule binds it into a map of ViewModel entries keyed by
 * class name, and KeyModule contributes that same name to a set of strings. The two string
 * literals are identical, so the map key and the set entry correspond.
 */
package com.brivoro.sportsguide.web.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebH5FragmentVM_HiltModules {
      private WebH5FragmentVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {

        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM")
        public abstract ViewModel binds(WebH5FragmentVM vm);

      }

  @dagger.Module
  public static final class KeyModule {

        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
          // This value must match the StringKey on BindsModule; if they differ, the set names a
          // key that the binding map lacks.
          return "com.brivoro.sportsguide.web.ui.vm.WebH5FragmentVM";
        }

      }
}
