/*
 * Wraps the common_layout_line_eee layout, whose binding exposes only its root view. The inflate
 * overloads inflate the layout unattached, add it to a parent if asked, and call bind. bind
 * rejects null and otherwise wraps the view as it is.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutLineEeeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLayoutLineEeeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLineEeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLineEeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. addView then attaches it, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_line_eee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLineEeeBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException whose message is "rootView". No other check is done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to find and no type to cast to, so bind succeeds for any non-null
    // View.
    return new CommonLayoutLineEeeBinding((View) rootView);
  }
}
