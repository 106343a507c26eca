/*
 * Binds a layout rooted in a SmartRefreshLayout that wraps one RecyclerView. Either inflate
 * overload inflates the layout and calls bind. bind looks the RecyclerView up by ID, then pairs it
 * with the root cast to SmartRefreshLayout. If the lookup fails, bind throws with that ID's
 * resource name.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.home.R;

public final class HomeActivityPlatformMsgBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerPlatform;

  private HomeActivityPlatformMsgBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeRecyclerPlatform) {
    this.rootView = rootView;
    this.homeRecyclerPlatform = homeRecyclerPlatform;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPlatformMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPlatformMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the layout's own root, which bind casts. Attachment is
    // optional and done by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_activity_platform_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPlatformMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, an early exit always leaves id as home_recycler_platform.
    missingId: {
      id = R.id.home_recycler_platform;
      RecyclerView homeRecyclerPlatform = rootView.findViewById(id);
      if (homeRecyclerPlatform == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a SmartRefreshLayout.
      return new HomeActivityPlatformMsgBinding((SmartRefreshLayout) rootView,
          homeRecyclerPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
