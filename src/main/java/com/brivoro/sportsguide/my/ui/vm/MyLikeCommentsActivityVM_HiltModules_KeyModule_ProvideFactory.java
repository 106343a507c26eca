/*
 * Hands Dagger the like comments view model's key string via one shared factory. get and the
 * static provide both return KeyModule's string after a null check.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyLikeCommentsActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first loads InstanceHolder.
     */
    private static final MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLikeCommentsActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
