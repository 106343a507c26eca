/*
 * Wraps the sporty_test layout's ConstraintLayout root with no child view references, so bind only
 * checks and casts the root.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

/** Use the static factory methods to create instances of this class. */
public final class SportyTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportyTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; attaching separately keeps the returned
    // view the layout's root.
    View root = inflater.inflate(R.layout.sporty_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyTestBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on the argument itself. A null rootView
    // throws NullPointerException with message rootView, and a root that is not a ConstraintLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportyTestBinding((ConstraintLayout) rootView);
  }
}
