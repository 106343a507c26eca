/*
 * Registers CourseFragmentVM with Hilt's view model lookup. One module adds the class name to a
 * key set, and the other binds the instance into a map under that same string, so the two keys
 * must match.
 */
package com.brivoro.sportsguide.course.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseFragmentVM_HiltModules {
  private CourseFragmentVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.course.ui.vm.CourseFragmentVM")
    public abstract ViewModel binds(CourseFragmentVM vm);
  }
}
