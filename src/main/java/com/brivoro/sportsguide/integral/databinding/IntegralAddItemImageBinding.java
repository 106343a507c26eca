/*
 * Wraps the view tree of the integral_add_item_image layout, exposing a ConstraintLayout root and
 * two children, sportyImageDel and sportyImageItem. Both inflate overloads pass the root to bind,
 * which finds the two ids in turn and builds an instance with final fields only when both exist.
 */
package com.brivoro.sportsguide.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.integral.R;

public final class IntegralAddItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageDel;

  @NonNull
  public final MyRoundImageView sportyImageItem;

  private IntegralAddItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageDel, @NonNull MyRoundImageView sportyImageItem) {
    this.rootView = rootView;
    this.sportyImageDel = sportyImageDel;
    this.sportyImageItem = sportyImageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralAddItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralAddItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.integral_add_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralAddItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sporty_image_del;
      ImageView sportyImageDel = rootView.findViewById(id);
      if (sportyImageDel == null) {
        break missingId;
      }

      id = R.id.sporty_image_item;
      // The assignment casts the result to MyRoundImageView, so a view of another class under this
      // id throws ClassCastException here instead of the missing-view exception.
      MyRoundImageView sportyImageItem = rootView.findViewById(id);
      if (sportyImageItem == null) {
        break missingId;
      }

      return new IntegralAddItemImageBinding((ConstraintLayout) rootView, sportyImageDel,
          sportyImageItem);
    }
    // If both ids are absent, the message names sporty_image_del, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
