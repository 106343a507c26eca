/*
 * Wraps the home_test layout, whose ConstraintLayout root is the only view the holder exposes.
 * inflate builds the tree and passes it to bind, which checks for null and casts.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTestBinding bind(@NonNull View rootView) {
    // No child lookup would touch a null root here, and casting null succeeds, so without this
    // check a holder with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeTestBinding((ConstraintLayout) rootView);
  }
}
