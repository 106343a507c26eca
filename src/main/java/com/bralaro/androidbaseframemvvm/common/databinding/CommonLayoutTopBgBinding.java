/*
 * Binds the common_layout_top_bg layout, whose root is a single ImageView with no child lookups.
 * inflate builds the view and passes it to bind, which only checks for null and casts;
 * CommonLayoutTitleBinding reuses bind for its included background.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutTopBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CommonLayoutTopBgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_top_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTopBgBinding bind(@NonNull View rootView) {
    // The parameter annotation does not stop a null at runtime, and with no child ids there is no
    // missing-id message to give, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not an ImageView.
    return new CommonLayoutTopBgBinding((ImageView) rootView);
  }
}
