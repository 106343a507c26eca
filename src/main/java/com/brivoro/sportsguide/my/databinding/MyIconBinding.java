/*
 * Binds the image and text of the my_icon layout to typed fields. inflate creates the layout
 * without attaching it, attaches it by hand when asked, and then calls bind. bind returns an
 * instance only when both ids are found, and otherwise throws NullPointerException naming the
 * first missing one.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImageType;

  @NonNull
  public final TextView homeTextType;

  private MyIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeImageType,
      @NonNull TextView homeTextType) {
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
  public static MyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIconBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both views are missing, only home_image_type is reported.
    missingId: {
      id = R.id.home_image_type;
      ImageView homeImageType = rootView.findViewById(id);
      if (homeImageType == null) {
        break missingId;
      }

      id = R.id.home_text_type;
      TextView homeTextType = rootView.findViewById(id);
      if (homeTextType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new MyIconBinding((ConstraintLayout) rootView, homeImageType, homeTextType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
