/*
 * Binds the sporty fragment layout: a LinearLayout root holding a FrameLayout and two
 * CheckableImageView children. inflate expands R.layout.sporty_fragment_sporty and passes the root
 * to bind. bind finds the three children by id and returns a holder only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id. Here the root is not
 * exposed as a separate public field; it is reachable only through getRoot().
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.CheckableImageView;
import com.brivoro.sportsguide.sporty.R;

public final class SportyFragmentSportyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sportyFramelayout;

  @NonNull
  public final CheckableImageView sportyImageviewRun;

  @NonNull
  public final CheckableImageView sportyImageviewWalk;

  private SportyFragmentSportyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sportyFramelayout, @NonNull CheckableImageView sportyImageviewRun,
      @NonNull CheckableImageView sportyImageviewWalk) {
    this.rootView = rootView;
    this.sportyFramelayout = sportyFramelayout;
    this.sportyImageviewRun = sportyImageviewRun;
    this.sportyImageviewWalk = sportyImageviewWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentSportyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentSportyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here. addView below does
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_fragment_sporty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentSportyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // Checked first, so when the frame and either image view are missing together, the frame's
      // id is the one reported.
      id = R.id.sporty_framelayout;
      FrameLayout sportyFramelayout = rootView.findViewById(id);
      if (sportyFramelayout == null) {
        break missingId;
      }

      id = R.id.sporty_imageview_run;
      CheckableImageView sportyImageviewRun = rootView.findViewById(id);
      if (sportyImageviewRun == null) {
        break missingId;
      }

      // Checked last, so if both image views are absent the message names sporty_imageview_run.
      id = R.id.sporty_imageview_walk;
      CheckableImageView sportyImageviewWalk = rootView.findViewById(id);
      if (sportyImageviewWalk == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException rather than the NullPointerException below.
      return new SportyFragmentSportyBinding((LinearLayout) rootView, sportyFramelayout,
          sportyImageviewRun, sportyImageviewWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
