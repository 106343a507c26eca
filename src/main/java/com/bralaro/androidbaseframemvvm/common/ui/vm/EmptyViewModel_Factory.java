/*
 * Supplies EmptyViewModel objects for dependency injection. get() and newInstance() each build a
 * new EmptyViewModel with its no-argument constructor, while create() returns one shared factory.
 */
package com.bralaro.androidbaseframemvvm.common.ui.vm;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
    @Override
    public EmptyViewModel get() {
        return newInstance();
    }

    public static EmptyViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyViewModel newInstance() {
        return new EmptyViewModel();
    }

    // The JVM initializes this holder once, when create() first reads it, so every create() call
    // returns the same factory object.
    private static final class InstanceHolder {
        private static final EmptyViewModel_Factory INSTANCE = new EmptyViewModel_Factory();
    }
}
