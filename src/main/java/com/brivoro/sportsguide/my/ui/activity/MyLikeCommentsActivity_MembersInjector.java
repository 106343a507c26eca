/*
 * Assigns a MyLikeCommentListAdapter, taken from the held provider, to the listAdapter field of a
 * MyLikeCommentsActivity.
 */
package com.brivoro.sportsguide.my.ui.activity;

import com.brivoro.sportsguide.my.adapter.MyLikeCommentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeCommentsActivity_MembersInjector implements MembersInjector<MyLikeCommentsActivity> {
  private final Provider<MyLikeCommentListAdapter> listAdapterProvider;

  public MyLikeCommentsActivity_MembersInjector(
      Provider<MyLikeCommentListAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<MyLikeCommentsActivity> create(
      Provider<MyLikeCommentListAdapter> listAdapterProvider) {
    return new MyLikeCommentsActivity_MembersInjector(listAdapterProvider);
  }

  @Override
  public void injectMembers(MyLikeCommentsActivity instance) {
    // Queries the provider on every call, so injecting the same activity twice may replace the
    // adapter with the provider's next result.
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListAdapter(MyLikeCommentsActivity instance,
      MyLikeCommentListAdapter listAdapter) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.listAdapter = listAdapter;
  }
}
