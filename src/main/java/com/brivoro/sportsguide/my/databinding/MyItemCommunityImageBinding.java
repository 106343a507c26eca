/*
 * Binds the my_item_community_image layout, whose one required child is a MyRoundImageView with id
 * sporty_image_item, alongside its ConstraintLayout root. inflate builds the tree from
 * R.layout.my_item_community_image and passes it to bind. bind looks the child up and either
 * builds the binding or throws NullPointerException naming the id.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyItemCommunityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView sportyImageItem;

  private MyItemCommunityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView sportyImageItem) {
    this.rootView = rootView;
    this.sportyImageItem = sportyImageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the inflated item instead of the parent; addView does
    // the attaching when the flag asks for it.
    View root = inflater.inflate(R.layout.my_item_community_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCommunityImageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.sporty_image_item;
      MyRoundImageView sportyImageItem = rootView.findViewById(id);
      if (sportyImageItem == null) {
        break missingId;
      }

      // The root cast runs only after the child is found; a root of another class throws
      // ClassCastException here.
      return new MyItemCommunityImageBinding((ConstraintLayout) rootView, sportyImageItem);
    }
    // Only one lookup exists, so on this path id is always R.id.sporty_image_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
