/*
 * Wraps a LinearLayout-rooted layout so that its TabLayout and ViewPager2 can be reached as typed
 * final fields. The inflate overloads create the views and delegate to bind. bind resolves both
 * children by ID in a fixed order and fails with the resource name of the first absent view. The
 * pair of views is only ever returned together, so callers never see a partial binding.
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

public final class HomeActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeTabTop;

  @NonNull
  public final ViewPager2 homeVpFrame;

  private HomeActivityInformationBinding(@NonNull LinearLayout rootView,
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
  public static HomeActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, which bind
    // requires. Attaching is then done by hand. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.home_activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // home_tab_top is checked before home_vp_frame. When both are absent, only home_tab_top
    // appears in the exception message.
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

      return new HomeActivityInformationBinding((LinearLayout) rootView, homeTabTop, homeVpFrame);
    }
    // getResourceName yields the full package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
