/*
 * Wraps the home_item_type_main2 layout, a ConstraintLayout root holding one ImageView and one
 * TextView, as typed final fields. inflate builds the tree and passes it to bind. bind looks up
 * each child once and returns the holder, or throws an exception that names the first id it could
 * not find.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeItemTypeMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImageType;

  @NonNull
  public final TextView homeTextType;

  private HomeItemTypeMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeImageType, @NonNull TextView homeTextType) {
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
  public static HomeItemTypeMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTypeMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_item_type_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTypeMain2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Since id keeps the last id tried, a missing home_image_type stops the search at once and is
    // the one named, even if home_text_type is also absent.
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

      // Casting to ConstraintLayout throws ClassCastException when bind is given a root of another
      // class.
      return new HomeItemTypeMain2Binding((ConstraintLayout) rootView, homeImageType, homeTextType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
