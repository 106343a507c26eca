/*
 * Gives typed access to a layout whose root is a LinearLayout holding a TabLayout and a
 * ViewPager2. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by ID and builds the binding only when every lookup succeeds. If any lookup fails,
 * bind throws, naming the first ID it could not find.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivoro.sportsguide.home.R;

public final class HomeActivityDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeTabTop;

  @NonNull
  public final ViewPager2 homeVpFrame;

  private HomeActivityDynamicMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout homeTabTop, @NonNull ViewPager2 homeVpFrame) {
    this.rootView = rootView;
    this.homeTabTop = homeTabTop;
    this.homeVpFrame = homeVpFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the new root rather than the
    // parent, and that root is what bind expects. The parent still supplies layout params. If
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_activity_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDynamicMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break out of this block skips the return, and id still holds the ID that failed. For
    // example, if home_tab_top is found but home_vp_frame is not, the message names home_vp_frame.
    missingId: {
      id = R.id.home_tab_top;
      TabLayout homeTabTop = rootView.findViewById(id);
      if (homeTabTop == null) {
        break missingId;
      }

      id = R.id.home_vp_frame;
      ViewPager2 homeVpFrame = rootView.findViewById(id);
      if (homeVpFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeActivityDynamicMsgBinding((LinearLayout) rootView, homeTabTop, homeVpFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
