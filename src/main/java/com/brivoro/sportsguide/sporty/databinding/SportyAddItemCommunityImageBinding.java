/*
 * Binds one add-image item layout: a constraint layout root holding a rounded image and a delete
 * image. inflate builds R.layout.sporty_add_item_community_image and calls bind. Passing a parent
 * with attachToParent false gives a root whose layout params fit that parent while leaving the
 * actual adding to the caller.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;

public final class SportyAddItemCommunityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The delete image is held as a plain ImageView. Click handling, if any, is set by the caller on
   * this field.
   */
  @NonNull
  public final ImageView sportyImageDel;

  @NonNull
  public final MyRoundImageView sportyImageItem;

  private SportyAddItemCommunityImageBinding(@NonNull ConstraintLayout rootView,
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
  public static SportyAddItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyAddItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind receives it directly. With attachToParent
    // true it is then appended to parent, which must be non-null.
    View root = inflater.inflate(R.layout.sporty_add_item_community_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyAddItemCommunityImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The delete image is looked up first, so when both views are absent the message names
      // sporty_image_del.
      id = R.id.sporty_image_del;
      ImageView sportyImageDel = rootView.findViewById(id);
      if (sportyImageDel == null) {
        break missingId;
      }

      id = R.id.sporty_image_item;
      MyRoundImageView sportyImageItem = rootView.findViewById(id);
      if (sportyImageItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both images are found.
      return new SportyAddItemCommunityImageBinding((ConstraintLayout) rootView, sportyImageDel,
          sportyImageItem);
    }
    // The id left by the break is converted to its resource name so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
