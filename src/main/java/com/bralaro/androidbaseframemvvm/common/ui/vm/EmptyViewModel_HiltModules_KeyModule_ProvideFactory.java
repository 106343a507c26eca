/*
 * Provides the EmptyViewModel key string for injection by delegating to KeyModule.provide().
 * create() hands out one shared factory, and get() returns the same string on every call.
 */
package com.bralaro.androidbaseframemvvm.common.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return EmptyViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module method returns null, because a provided value is not allowed to be
        // null.
        return Preconditions.checkNotNullFromProvides(EmptyViewModel_HiltModules.KeyModule.provide());
    }

    // The holder is loaded on the first create() call, so only one factory is ever built.
    private static final class InstanceHolder {
        private static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
