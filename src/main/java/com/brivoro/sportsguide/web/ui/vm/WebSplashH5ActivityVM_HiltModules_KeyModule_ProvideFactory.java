/*
 * Wraps the class-name string returned by KeyModule.provide in a Dagger Factory. One factory
 * instance is shared and created lazily through a holder class, and each get() delegates to the
 * static provide, which fails instead of returning null.
 */
package com.brivoro.sportsguide.web.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call to create, so the shared instance is built
    // once and reused on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(WebSplashH5ActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebSplashH5ActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
