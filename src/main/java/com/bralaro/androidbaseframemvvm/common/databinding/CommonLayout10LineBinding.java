package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayout10LineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLayout10LineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayout10LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayout10LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned root is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.common_layout10_line, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayout10LineBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLayout10LineBinding((View) rootView);
  }
}
