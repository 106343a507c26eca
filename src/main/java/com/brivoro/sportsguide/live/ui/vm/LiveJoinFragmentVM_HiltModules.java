/*
 * Registers LiveJoinFragmentVM with Dagger. BindsModule maps its fully qualified class name to the
 * instance in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.brivoro.sportsguide.live.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("all")
public final class LiveJoinFragmentVM_HiltModules {
  /**
   * The private constructor keeps the outer holder from being created; only its nested modules are
   * used.
   */
  private LiveJoinFragmentVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM")
    public abstract ViewModel binds(LiveJoinFragmentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivoro.sportsguide.live.ui.vm.LiveJoinFragmentVM";
    }
  }
}
