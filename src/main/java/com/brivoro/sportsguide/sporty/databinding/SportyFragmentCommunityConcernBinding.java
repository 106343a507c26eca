/*
 * Binds the community-concern fragment layout to typed fields. inflate expands
 * R.layout.sporty_fragment_community_concern and hands the root to bind, which looks up each
 * required child by id and builds the holder. The root is itself the SmartRefreshLayout, so
 * getRoot() and sportyRefresh return the same object. A missing child stops bind with a
 * NullPointerException naming that id, so a caller either gets every field non-null or gets no
 * binding at all.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

public final class SportyFragmentCommunityConcernBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView sportyRecycleCommunities;

  /**
   * Same instance as rootView: bind casts the root itself instead of searching for a child with
   * its own id.
   */
  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  @NonNull
  public final StateLayout sportyState;

  private SportyFragmentCommunityConcernBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView sportyRecycleCommunities, @NonNull SmartRefreshLayout sportyRefresh,
      @NonNull StateLayout sportyState) {
    this.rootView = rootView;
    this.sportyRecycleCommunities = sportyRecycleCommunities;
    this.sportyRefresh = sportyRefresh;
    this.sportyState = sportyState;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentCommunityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentCommunityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached. Attaching is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_fragment_community_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentCommunityConcernBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.sporty_recycle_communities;
      RecyclerView sportyRecycleCommunities = rootView.findViewById(id);
      if (sportyRecycleCommunities == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails here with ClassCastException, not with the
      // missing-view NullPointerException.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      // Looked up after the list, so when both children are absent the exception names
      // sporty_recycle_communities, the first one checked.
      id = R.id.sporty_state;
      StateLayout sportyState = rootView.findViewById(id);
      if (sportyState == null) {
        break missingId;
      }

      return new SportyFragmentCommunityConcernBinding((SmartRefreshLayout) rootView,
          sportyRecycleCommunities, sportyRefresh, sportyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
