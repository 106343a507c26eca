/*
 * Dagger factory for the view model key string. It shares one instance, created through the holder
 * class the first time create is called, and provide fails fast if the module returns null.
 */
package com.brivoro.sportsguide.course.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
