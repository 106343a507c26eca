/*
 * Wraps the common_layout_indicator layout so callers get its IndicatorView and its
 * ConstraintLayout root as typed fields instead of calling findViewById themselves. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the one required child and
 * builds the instance, and it can also be called on a view that is already inflated. The root is
 * used twice: commonIndicatorCon and rootView refer to the same ConstraintLayout.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;
import com.bralaro.androidbaseframemvvm.common.ui.view.IndicatorView;

public final class CommonLayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView commonIndicator;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final ConstraintLayout commonIndicatorCon;

  private CommonLayoutIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView commonIndicator, @NonNull ConstraintLayout commonIndicatorCon) {
    this.rootView = rootView;
    this.commonIndicator = commonIndicator;
    this.commonIndicatorCon = commonIndicatorCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent.
    // Attaching is done afterwards with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.common_layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when a lookup returns null and the labeled block is left,
    // the exception names exactly that view.
    int id;
    missingId: {
      id = R.id.common_indicator;
      IndicatorView commonIndicator = rootView.findViewById(id);
      if (commonIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      ConstraintLayout commonIndicatorCon = (ConstraintLayout) rootView;

      return new CommonLayoutIndicatorBinding((ConstraintLayout) rootView, commonIndicator,
          commonIndicatorCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
