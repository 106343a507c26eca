package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutDynamicLikeCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonTextLikeCount;

  @NonNull
  public final TextView commonTextview31;

  private CommonLayoutDynamicLikeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonTextLikeCount, @NonNull TextView commonTextview31) {
    this.rootView = rootView;
    this.commonTextLikeCount = commonTextLikeCount;
    this.commonTextview31 = commonTextview31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutDynamicLikeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDynamicLikeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_layout_dynamic_like_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDynamicLikeCountBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, and the first missing one stops the lookup.
    missingId: {
      id = R.id.common_text_like_count;
      TextView commonTextLikeCount = rootView.findViewById(id);
      if (commonTextLikeCount == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error always reports the view that failed.
      id = R.id.common_textview31;
      TextView commonTextview31 = rootView.findViewById(id);
      if (commonTextview31 == null) {
        break missingId;
      }

      // This cast fails unless the layout root is a ConstraintLayout.
      return new CommonLayoutDynamicLikeCountBinding((ConstraintLayout) rootView,
          commonTextLikeCount, commonTextview31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
