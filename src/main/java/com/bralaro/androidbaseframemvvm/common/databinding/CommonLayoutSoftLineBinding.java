/*
 * Wraps the common_layout_soft_line layout, whose binding carries only its root view and no child
 * fields. The inflate overloads inflate the layout unattached, add it to a parent when asked, and
 * call bind. bind rejects null and wraps any other view without further checks.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutSoftLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLayoutSoftLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSoftLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSoftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's own root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.common_layout_soft_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSoftLineBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects, with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups or casts are needed, so any non-null View becomes the root of the binding.
    return new CommonLayoutSoftLineBinding((View) rootView);
  }
}
