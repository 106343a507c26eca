/*
 * Sets the homePlatformMsgAdapter field of a HomePlatformMsgActivity. The constructor and create
 * only keep the provider, and injectMembers later pulls one adapter from it and routes it through
 * a public static setter that can also be used alone.
 */
package com.brivoro.sportsguide.home.ui.activity;

import com.brivoro.sportsguide.home.adapter.HomePlatformMsgAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePlatformMsgActivity_MembersInjector implements MembersInjector<HomePlatformMsgActivity> {
  private final Provider<HomePlatformMsgAdapter> homePlatformMsgAdapterProvider;

  public HomePlatformMsgActivity_MembersInjector(
      Provider<HomePlatformMsgAdapter> homePlatformMsgAdapterProvider) {
    this.homePlatformMsgAdapterProvider = homePlatformMsgAdapterProvider;
  }

  public static MembersInjector<HomePlatformMsgActivity> create(
      Provider<HomePlatformMsgAdapter> homePlatformMsgAdapterProvider) {
    return new HomePlatformMsgActivity_MembersInjector(homePlatformMsgAdapterProvider);
  }

  @Override
  public void injectMembers(HomePlatformMsgActivity instance) {
    // get() runs on each injection, so the adapter is requested per call rather than at
    // construction.
    injectHomePlatformMsgAdapter(instance, homePlatformMsgAdapterProvider.get());
  }

  public static void injectHomePlatformMsgAdapter(HomePlatformMsgActivity instance,
      HomePlatformMsgAdapter homePlatformMsgAdapter) {
    // Plain field write with no null check. The target field cannot be private, or this line would
    // not compile.
    instance.homePlatformMsgAdapter = homePlatformMsgAdapter;
  }
}
