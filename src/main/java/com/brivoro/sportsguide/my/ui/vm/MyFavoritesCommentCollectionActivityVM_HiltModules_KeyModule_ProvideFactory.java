/*
 * Hands Dagger the favorites view model's key string through one shared factory instance. Both get
 * and the static provide call KeyModule.provide and reject a null result.
 */
package com.brivoro.sportsguide.my.ui.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null, but KeyModule.provide returns
    // a string literal, so this always yields the name.
    return Preconditions.checkNotNullFromProvides(MyFavoritesCommentCollectionActivityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavoritesCommentCollectionActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
