/*
 * Binds a LinearLayout-rooted layout containing a TabLayout and a ViewPager2, exposing both as
 * final fields. inflate creates the views and calls bind. bind resolves the tab bar first and the
 * pager second. It returns the binding only when both exist; otherwise it throws, naming the first
 * ID that was not found.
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

public final class HomeFragmentConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeTabTop;

  @NonNull
  public final ViewPager2 homeVpFrame;

  private HomeFragmentConsultBinding(@NonNull LinearLayout rootView,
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
  public static HomeFragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value for bind, while the parent still
    // supplies layout params. A true attach flag calls addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. When the
    // tab bar is missing, the pager is never looked up.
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

      // Throws ClassCastException rather than the missing-view exception if the root is not a
      // LinearLayout.
      return new HomeFragmentConsultBinding((LinearLayout) rootView, homeTabTop, homeVpFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
