/*
 * Binds the home_item_popular_courses layout, a ConstraintLayout root holding one round image and
 * one title text view. Both inflate overloads end in bind. bind resolves home_item_round_image and
 * then home_text_title, and constructs the binding only if both are present.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeItemPopularCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeItemRoundImage;

  @NonNull
  public final TextView homeTextTitle;

  private HomeItemPopularCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeItemRoundImage, @NonNull TextView homeTextTitle) {
    this.rootView = rootView;
    this.homeItemRoundImage = homeItemRoundImage;
    this.homeTextTitle = homeTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPopularCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPopularCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_popular_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPopularCoursesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup; home_item_round_image is tried first, so it is
    // the one reported when both are missing.
    missingId: {
      id = R.id.home_item_round_image;
      MyRoundImageView homeItemRoundImage = rootView.findViewById(id);
      if (homeItemRoundImage == null) {
        break missingId;
      }

      id = R.id.home_text_title;
      TextView homeTextTitle = rootView.findViewById(id);
      if (homeTextTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new HomeItemPopularCoursesBinding((ConstraintLayout) rootView, homeItemRoundImage,
          homeTextTitle);
    }
    // The missing id becomes its package:type/entry resource name and is reported through a
    // NullPointerException, so a mismatched layout fails at bind time rather than on first field
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
