/*
 * Sets the homeMsgActivityAdapter field of a HomeDynamicMsgFragment. It uses the same
 * HomeMsgActivityAdapter type that HomeMsgMainActivity's injector supplies. injectMembers pulls
 * one adapter from the stored provider and passes it to a public static setter.
 */
package com.brivoro.sportsguide.home.ui.fragment;

import com.brivoro.sportsguide.home.adapter.HomeMsgActivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDynamicMsgFragment_MembersInjector implements MembersInjector<HomeDynamicMsgFragment> {
  private final Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider;

  public HomeDynamicMsgFragment_MembersInjector(
      Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider) {
    this.homeMsgActivityAdapterProvider = homeMsgActivityAdapterProvider;
  }

  public static MembersInjector<HomeDynamicMsgFragment> create(
      Provider<HomeMsgActivityAdapter> homeMsgActivityAdapterProvider) {
    return new HomeDynamicMsgFragment_MembersInjector(homeMsgActivityAdapterProvider);
  }

  @Override
  public void injectMembers(HomeDynamicMsgFragment instance) {
    // A fresh request to the provider is made each time this runs.
    injectHomeMsgActivityAdapter(instance, homeMsgActivityAdapterProvider.get());
  }

  public static void injectHomeMsgActivityAdapter(HomeDynamicMsgFragment instance,
      HomeMsgActivityAdapter homeMsgActivityAdapter) {
    // Assigns directly without a null check, so the fragment's field must remain non-private and a
    // null argument is stored.
    instance.homeMsgActivityAdapter = homeMsgActivityAdapter;
  }
}
