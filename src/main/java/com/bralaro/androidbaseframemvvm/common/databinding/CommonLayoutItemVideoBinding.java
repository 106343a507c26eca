/*
 * Gives typed access to the three children of the common_layout_item_video layout: an ImageView, a
 * MyRoundImageView and a TextView, held under a ConstraintLayout root. The inflate overloads
 * inflate without attaching, add the root to the parent when asked, and pass it to bind. bind
 * looks up the children in a fixed order and fails on the first missing one with a
 * NullPointerException that names its resource.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;

public final class CommonLayoutItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImagePlay;

  @NonNull
  public final MyRoundImageView sportyImageVideoBg;

  @NonNull
  public final TextView sportyTextVideoDuration;

  private CommonLayoutItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImagePlay, @NonNull MyRoundImageView sportyImageVideoBg,
      @NonNull TextView sportyTextVideoDuration) {
    this.rootView = rootView;
    this.sportyImagePlay = sportyImagePlay;
    this.sportyImageVideoBg = sportyImageVideoBg;
    this.sportyTextVideoDuration = sportyTextVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root. The optional addView that follows
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_layout_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutItemVideoBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.sporty_image_play;
      ImageView sportyImagePlay = rootView.findViewById(id);
      if (sportyImagePlay == null) {
        break missingId;
      }

      id = R.id.sporty_image_video_bg;
      // findViewById infers the target type from the assignment, so a view with this ID that is
      // not a MyRoundImageView throws ClassCastException here rather than returning null.
      MyRoundImageView sportyImageVideoBg = rootView.findViewById(id);
      if (sportyImageVideoBg == null) {
        break missingId;
      }

      // The lookups run in field order, so if several views are missing, the exception names only
      // the first one.
      id = R.id.sporty_text_video_duration;
      TextView sportyTextVideoDuration = rootView.findViewById(id);
      if (sportyTextVideoDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonLayoutItemVideoBinding((ConstraintLayout) rootView, sportyImagePlay,
          sportyImageVideoBg, sportyTextVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
