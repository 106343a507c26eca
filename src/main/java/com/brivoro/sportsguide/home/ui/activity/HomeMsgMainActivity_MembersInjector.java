/*
 * Sets the homeMsgActivityAdapter field of a HomeMsgMainActivity. injectMembers takes one adapter
 * from the stored provider and passes it to a public static setter, which assigns the field
 * directly and can also be called on its own.
 */
package com.brivoro.sportsguide.home.ui.activity;

import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMsgMainActivity_MembersInjector implements MembersInjector<HomeMsgMainActivity> {
  private final Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider;

  public HomeMsgMainActivity_MembersInjector(
      Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider) {
    this.homeMsgActivityAdapterProvider = homeMsgActivityAdapterProvider;
  }

  public static MembersInjector<HomeMsgMainActivity> create(
      Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider) {
    return new HomeMsgMainActivity_MembersInjector(homeMsgActivityAdapterProvider);
  }

  @Override
  public void injectMembers(HomeMsgMainActivity instance) {
    // The provider is asked on every injectMembers call, not once when this injector is built.
    injectHomeMsgActivityAdapter(instance, homeMsgActivityAdapterProvider.get());
  }

  public static void injectHomeMsgActivityAdapter(HomeMsgMainActivity instance,
      HomeMsgActivityAdapter homeMsgActivityAdapter) {
    // There is no null check, so a null adapter is stored as is. The field must stay non-private
    // for this assignment to compile.
    instance.homeMsgActivityAdapter = homeMsgActivityAdapter;
  }
}
