/*
 * Binds the views of R.layout.sporty_activity_run_set_target: a TabLayout, a ViewPager2 and an
 * included button layout, under a ConstraintLayout root. bind checks these in order and throws for
 * the first missing id. Nothing here connects the tabs to the pager or sets an adapter, so that
 * wiring falls to the caller.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityRunSetTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, created by CommonLayoutButtonBinding.bind on the
   * view found under sporty_include_run.
   */
  @NonNull
  public final CommonLayoutButtonBinding sportyIncludeRun;

  @NonNull
  public final TabLayout sportyTabTop;

  /**
   * No adapter is set here, and the ViewPager2 shows no pages until the caller gives it one.
   */
  @NonNull
  public final ViewPager2 sportyVpFrame;

  private SportyActivityRunSetTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutButtonBinding sportyIncludeRun, @NonNull TabLayout sportyTabTop,
      @NonNull ViewPager2 sportyVpFrame) {
    this.rootView = rootView;
    this.sportyIncludeRun = sportyIncludeRun;
    this.sportyTabTop = sportyTabTop;
    this.sportyVpFrame = sportyVpFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityRunSetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added to parent only after
   * inflation, never by the inflater.
   */
  @NonNull
  public static SportyActivityRunSetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sporty_activity_run_set_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order sporty_include_run, sporty_tab_top, sporty_vp_frame. The root must
   * be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static SportyActivityRunSetTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sporty_include_run;
      View sportyIncludeRun = rootView.findViewById(id);
      if (sportyIncludeRun == null) {
        break missingId;
      }
      // The include must be present before its own bind runs, and that bind can throw for a
      // missing child of the included layout.
      CommonLayoutButtonBinding binding_sportyIncludeRun = CommonLayoutButtonBinding.bind(sportyIncludeRun);

      id = R.id.sporty_tab_top;
      TabLayout sportyTabTop = rootView.findViewById(id);
      if (sportyTabTop == null) {
        break missingId;
      }

      id = R.id.sporty_vp_frame;
      ViewPager2 sportyVpFrame = rootView.findViewById(id);
      if (sportyVpFrame == null) {
        break missingId;
      }

      return new SportyActivityRunSetTargetBinding((ConstraintLayout) rootView,
          binding_sportyIncludeRun, sportyTabTop, sportyVpFrame);
    }
    // Reached only through a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
