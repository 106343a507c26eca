/*
 * Binds the delete icon and the rounded image of the my_item_add_img layout to typed fields.
 * inflate creates the layout detached, attaches it only when asked, and then calls bind. bind
 * returns an instance only when both views are found, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyItemAddImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, while the image beside it must be a MyRoundImageView; a view of the wrong
   * class under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView myImageDel;

  @NonNull
  public final MyRoundImageView myImageItem;

  private MyItemAddImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView myImageDel,
      @NonNull MyRoundImageView myImageItem) {
    this.rootView = rootView;
    this.myImageDel = myImageDel;
    this.myImageItem = myImageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.my_item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAddImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // my_image_del is checked first, so when both views are missing, the exception names
    // my_image_del.
    missingId: {
      id = R.id.my_image_del;
      ImageView myImageDel = rootView.findViewById(id);
      if (myImageDel == null) {
        break missingId;
      }

      id = R.id.my_image_item;
      MyRoundImageView myImageItem = rootView.findViewById(id);
      if (myImageItem == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MyItemAddImgBinding((ConstraintLayout) rootView, myImageDel, myImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
