/*
 * Binds the home_item_course_type layout, whose root is itself its only text view. So getRoot and
 * homeItemTextType return the same TextView. bind does no child lookups; it only null-checks the
 * root and casts it.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

import java.util.Objects;

public final class HomeItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeItemTextType;

  private HomeItemCourseTypeBinding(@NonNull TextView rootView, @NonNull TextView homeItemTextType) {
    this.rootView = rootView;
    this.homeItemTextType = homeItemTextType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseTypeBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // There is no missing-id path. A non-null root of any other type fails here with
    // ClassCastException.
    TextView homeItemTextType = (TextView) rootView;

    return new HomeItemCourseTypeBinding((TextView) rootView, homeItemTextType);
  }
}
