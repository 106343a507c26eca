/*
 * Wraps the sporty_fragment_walk layout, whose binding exposes only its FrameLayout root: inflate
 * loads the layout and bind casts the root, with no child lookups.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

@SuppressWarnings({
    "UnusedBinding",
    "deprecation"
})
public final class SportyFragmentWalkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SportyFragmentWalkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so root stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.sporty_fragment_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentWalkBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull; a non-null root that is not a FrameLayout fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SportyFragmentWalkBinding((FrameLayout) rootView);
  }
}
