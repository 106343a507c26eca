/*
 * Holds the root FrameLayout of the main_activity_jump_link layout, which has no child views to
 * look up. Both inflate overloads build the tree and pass it to bind, which rejects null and casts
 * it to FrameLayout.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.main.R;

public final class MainActivityJumpLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainActivityJumpLinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityJumpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the root take its layout params from parent while staying
    // detached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_activity_jump_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityJumpLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new MainActivityJumpLinkBinding((FrameLayout) rootView);
  }
}
