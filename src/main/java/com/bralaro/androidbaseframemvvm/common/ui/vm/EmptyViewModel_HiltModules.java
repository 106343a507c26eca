/*
 * Registers EmptyViewModel with Hilt in two nested modules. BindsModule places the injected
 * instance into the ViewModelComponent's map of ViewModels. KeyModule adds a string to a set in
 * the ActivityRetainedComponent. Both use the same string, the class's fully qualified name.
 */
package com.bralaro.androidbaseframemvvm.common.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "cast"
})
public final class EmptyViewModel_HiltModules {
    // The private constructor prevents instances; the class only groups the two modules.
    private EmptyViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps the injected EmptyViewModel as a ViewModel under its class-name key, so no
         * construction code is needed in this module.
         */
        @Binds
        @IntoMap
        @StringKey("com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel")
        public abstract ViewModel binds(EmptyViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the key to a set of strings instead of binding it alone, so other ViewModels can
         * contribute their own keys to the same set.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.bralaro.androidbaseframemvvm.common.ui.vm.EmptyViewModel";
        }
    }
}
