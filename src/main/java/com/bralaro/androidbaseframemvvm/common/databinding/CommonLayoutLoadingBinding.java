/*
 * Gives typed access to the LoadingView, from the com.iwdael.loading library, inside the
 * common_layout_loading layout, under a ConstraintLayout root. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and hands it to bind. bind finds the single
 * required child or throws a NullPointerException naming its ID.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iwdael.loading.LoadingView;
import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView commonLoading;

  private CommonLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView commonLoading) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, root is this layout's root. When attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadingBinding bind(@NonNull View rootView) {
    // id is set just before the lookup so the error message can report which resource was missing.
    int id;
    missingId: {
      id = R.id.common_loading;
      // If a view with this ID exists but is not a LoadingView, assigning it throws
      // ClassCastException rather than taking the missing-view path.
      LoadingView commonLoading = rootView.findViewById(id);
      if (commonLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonLayoutLoadingBinding((ConstraintLayout) rootView, commonLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
