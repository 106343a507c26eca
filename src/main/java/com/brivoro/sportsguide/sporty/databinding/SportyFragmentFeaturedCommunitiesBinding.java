/*
 * Binds the featured-communities fragment layout: a SmartRefreshLayout root around a RecyclerView.
 * inflate expands R.layout.sporty_fragment_featured_communities and passes the root to bind. bind
 * requires only the RecyclerView child and treats the root itself as the refresh layout, so
 * getRoot() and sportyRefresh are one object.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

public final class SportyFragmentFeaturedCommunitiesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView sportyRecycleCommunities;

  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  private SportyFragmentFeaturedCommunitiesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView sportyRecycleCommunities, @NonNull SmartRefreshLayout sportyRefresh) {
    this.rootView = rootView;
    this.sportyRecycleCommunities = sportyRecycleCommunities;
    this.sportyRefresh = sportyRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentFeaturedCommunitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentFeaturedCommunitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_fragment_featured_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentFeaturedCommunitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.sporty_recycle_communities;
      RecyclerView sportyRecycleCommunities = rootView.findViewById(id);
      if (sportyRecycleCommunities == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      return new SportyFragmentFeaturedCommunitiesBinding((SmartRefreshLayout) rootView,
          sportyRecycleCommunities, sportyRefresh);
    }
    // id still holds the value set before the failed lookup, which here can only be
    // sporty_recycle_communities. getResourceName turns that value into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
