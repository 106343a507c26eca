/*
 * Fills the setTargetDurationAdapter field of a SportyAddCommunityActivity with a
 * SportyAddListImageAdapter taken from a provider. create wraps the provider. injectMembers asks
 * the provider for one adapter per call and passes it to the static
 * injectSetTargetDurationAdapter, which can also be called directly to set the field without a
 * provider.
 */
package com.brivoro.sportsguide.sporty.ui.activity;

import com.brivoro.sportsguide.sporty.adapter.SportyAddListImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportyAddCommunityActivity_MembersInjector implements MembersInjector<SportyAddCommunityActivity> {
  private final Provider<SportyAddListImageAdapter> setTargetDurationAdapterProvider;

  public SportyAddCommunityActivity_MembersInjector(
      Provider<SportyAddListImageAdapter> setTargetDurationAdapterProvider) {
    this.setTargetDurationAdapterProvider = setTargetDurationAdapterProvider;
  }

  public static MembersInjector<SportyAddCommunityActivity> create(
      Provider<SportyAddListImageAdapter> setTargetDurationAdapterProvider) {
    return new SportyAddCommunityActivity_MembersInjector(setTargetDurationAdapterProvider);
  }

  @Override
  public void injectMembers(SportyAddCommunityActivity instance) {
    injectSetTargetDurationAdapter(instance, setTargetDurationAdapterProvider.get());
  }

  public static void injectSetTargetDurationAdapter(SportyAddCommunityActivity instance,
      SportyAddListImageAdapter setTargetDurationAdapter) {
    // This is a direct field write, so the field cannot be private, and any adapter already there
    // is replaced without a null check.
    instance.setTargetDurationAdapter = setTargetDurationAdapter;
  }
}
