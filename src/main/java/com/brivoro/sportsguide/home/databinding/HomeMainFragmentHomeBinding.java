/*
 * Wraps the home_main_fragment_home layout, a LinearLayout root holding a FrameLayout, a
 * MyRoundImageView, an ImageView, a TabLayout and a plain View, as typed final fields. Either
 * inflate overload builds the tree and passes it to bind. bind looks up the five children once, in
 * a fixed order, and returns a holder of final references, or throws an exception naming the first
 * id it did not find. Callers keep the holder and use getRoot as the view to show.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeMainFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeFrameLayout;

  @NonNull
  public final MyRoundImageView homeImageHead;

  @NonNull
  public final ImageView homeImageMsg;

  @NonNull
  public final TabLayout homeTabTop;

  /**
   * Typed as plain View, so any view class placed under home_view_circle passes the lookup.
   */
  @NonNull
  public final View homeViewCircle;

  private HomeMainFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeFrameLayout, @NonNull MyRoundImageView homeImageHead,
      @NonNull ImageView homeImageMsg, @NonNull TabLayout homeTabTop,
      @NonNull View homeViewCircle) {
    this.rootView = rootView;
    this.homeFrameLayout = homeFrameLayout;
    this.homeImageHead = homeImageHead;
    this.homeImageMsg = homeImageMsg;
    this.homeTabTop = homeTabTop;
    this.homeViewCircle = homeViewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params fitting it; the view is attached below
    // and only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_main_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is home_FrameLayout, home_image_head, home_image_msg, home_tab_top, home_view_circle;
    // if both home_image_msg and home_tab_top are missing, only home_image_msg is reported because
    // the block exits at the first null.
    missingId: {
      id = R.id.home_FrameLayout;
      FrameLayout homeFrameLayout = rootView.findViewById(id);
      if (homeFrameLayout == null) {
        break missingId;
      }

      id = R.id.home_image_head;
      MyRoundImageView homeImageHead = rootView.findViewById(id);
      if (homeImageHead == null) {
        break missingId;
      }

      id = R.id.home_image_msg;
      ImageView homeImageMsg = rootView.findViewById(id);
      if (homeImageMsg == null) {
        break missingId;
      }

      id = R.id.home_tab_top;
      // The assignment casts to the material TabLayout, so a view of another class under this id
      // throws ClassCastException, not the missing-id exception.
      TabLayout homeTabTop = rootView.findViewById(id);
      if (homeTabTop == null) {
        break missingId;
      }

      id = R.id.home_view_circle;
      View homeViewCircle = rootView.findViewById(id);
      if (homeViewCircle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all five
      // lookups succeeded.
      return new HomeMainFragmentHomeBinding((LinearLayout) rootView, homeFrameLayout,
          homeImageHead, homeImageMsg, homeTabTop, homeViewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
