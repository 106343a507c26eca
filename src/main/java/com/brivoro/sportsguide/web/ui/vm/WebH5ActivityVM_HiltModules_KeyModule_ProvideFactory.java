/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory. One shared factory
 * instance is created lazily through a holder class, and every get() delegates to the static
 * provide, which rejects a null result.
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
public final class WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call to create, so the single instance is built
    // then and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(WebH5ActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebH5ActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
