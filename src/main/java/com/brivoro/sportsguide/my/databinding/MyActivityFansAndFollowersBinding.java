/*
 * Binds the fans-and-followers screen, whose root is a SmartRefreshLayout around one RecyclerView.
 * inflate inflates without attaching, attaches on request, then calls bind. bind finds the list by
 * id, or throws a NullPointerException with its resource name, and reuses the root as myRefresh.
 * The refresh field and getRoot() therefore refer to the same view.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

public final class MyActivityFansAndFollowersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView myRecycleFansFollows;

  /**
   * This refers to the same view as getRoot(); no child with a separate id backs it.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  private MyActivityFansAndFollowersBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView myRecycleFansFollows, @NonNull SmartRefreshLayout myRefresh) {
    this.rootView = rootView;
    this.myRecycleFansFollows = myRecycleFansFollows;
    this.myRefresh = myRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFansAndFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityFansAndFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is returned; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.my_activity_fans_and_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFansAndFollowersBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always leaves my_recycle_fans_follows here.
    int id;
    missingId: {
      id = R.id.my_recycle_fans_follows;
      RecyclerView myRecycleFansFollows = rootView.findViewById(id);
      if (myRecycleFansFollows == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a layout whose top element is not a
      // SmartRefreshLayout fails here with ClassCastException.
      SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView;

      return new MyActivityFansAndFollowersBinding((SmartRefreshLayout) rootView,
          myRecycleFansFollows, myRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name replaces the raw integer, making the missing list identifiable in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
