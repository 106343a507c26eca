/*
 * Gives typed access to the two TextViews in the common_layout_save_image layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads inflate the layout without
 * attaching it, add it to a parent on request, and call bind. bind checks both children in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTextCancel;

  @NonNull
  public final TextView commonTextSave;

  private CommonLayoutSaveImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTextCancel, @NonNull TextView commonTextSave) {
    this.rootView = rootView;
    this.commonTextCancel = commonTextCancel;
    this.commonTextSave = commonTextSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.common_layout_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSaveImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error names the view that failed.
    int id;
    missingId: {
      id = R.id.common_text_cancel;
      TextView commonTextCancel = rootView.findViewById(id);
      if (commonTextCancel == null) {
        break missingId;
      }

      // common_text_save is only checked after common_text_cancel is found, so if both are
      // missing, the message names common_text_cancel.
      id = R.id.common_text_save;
      TextView commonTextSave = rootView.findViewById(id);
      if (commonTextSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonLayoutSaveImageBinding((LinearLayout) rootView, commonTextCancel,
          commonTextSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
