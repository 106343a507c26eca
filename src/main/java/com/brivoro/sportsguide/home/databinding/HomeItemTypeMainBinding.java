/*
 * Wraps the home_item_type_main layout, a ConstraintLayout root holding a MyRoundImageView and a
 * TextView, as typed final fields. inflate builds the tree and hands it to bind. bind resolves
 * both children once, in order, and returns the holder, or throws an exception naming the first
 * absent id.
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

public final class HomeItemTypeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeImageType;

  @NonNull
  public final TextView homeTextType;

  private HomeItemTypeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeImageType, @NonNull TextView homeTextType) {
    this.rootView = rootView;
    this.homeImageType = homeImageType;
    this.homeTextType = homeTextType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTypeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attaching is done below, so a true
    // attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.home_item_type_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These are the same R.id constants used by the main2 holder, but here the image must be a
      // MyRoundImageView; a plain ImageView under this id fails the assignment's cast with
      // ClassCastException.
      id = R.id.home_image_type;
      MyRoundImageView homeImageType = rootView.findViewById(id);
      if (homeImageType == null) {
        break missingId;
      }

      id = R.id.home_text_type;
      TextView homeTextType = rootView.findViewById(id);
      if (homeTextType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a
      // ConstraintLayout.
      return new HomeItemTypeMainBinding((ConstraintLayout) rootView, homeImageType, homeTextType);
    }
    // The message comes from getResourceName, so it names the view, for example text ending in
    // id/home_text_type when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
