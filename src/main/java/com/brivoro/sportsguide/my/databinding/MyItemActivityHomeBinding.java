/*
 * Binds the six child views of the my_item_activity_home layout, one image and five texts, to
 * typed fields. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind searches the ids in order and calls the private
 * constructor only when all are present, so every field of an instance is set. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

/**
 * Field names and ids match MyHomeItemCompetitionBinding, but this class inflates
 * my_item_activity_home, so each binding only works on trees of its own layout.
 */
public final class MyItemActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView myImageItemCompetition;

  @NonNull
  public final TextView myTextItemTime;

  @NonNull
  public final TextView myTextItemTitle;

  @NonNull
  public final TextView myTextItemTypeLeft;

  @NonNull
  public final TextView myTextItemTypeRight;

  @NonNull
  public final TextView myTextStatus;

  /**
   * Stores the references without checks; bind guarantees none are null before calling.
   */
  private MyItemActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView myImageItemCompetition, @NonNull TextView myTextItemTime,
      @NonNull TextView myTextItemTitle, @NonNull TextView myTextItemTypeLeft,
      @NonNull TextView myTextItemTypeRight, @NonNull TextView myTextStatus) {
    this.rootView = rootView;
    this.myImageItemCompetition = myImageItemCompetition;
    this.myTextItemTime = myTextItemTime;
    this.myTextItemTitle = myTextItemTitle;
    this.myTextItemTypeLeft = myTextItemTypeLeft;
    this.myTextItemTypeRight = myTextItemTypeRight;
    this.myTextStatus = myTextStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root; when attachToParent
   * is true, parent must be non-null for addView.
   */
  @NonNull
  public static MyItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // For example, if the first five views are found but my_text_status is not, id equals
    // R.id.my_text_status when the block exits, and the exception names it.
    missingId: {
      id = R.id.my_image_item_competition;
      // A view under this id that is not a MyRoundImageView throws ClassCastException here instead
      // of being reported as missing.
      MyRoundImageView myImageItemCompetition = rootView.findViewById(id);
      if (myImageItemCompetition == null) {
        break missingId;
      }

      id = R.id.my_text_item_time;
      TextView myTextItemTime = rootView.findViewById(id);
      if (myTextItemTime == null) {
        break missingId;
      }

      id = R.id.my_text_item_title;
      TextView myTextItemTitle = rootView.findViewById(id);
      if (myTextItemTitle == null) {
        break missingId;
      }

      id = R.id.my_text_item_type_left;
      TextView myTextItemTypeLeft = rootView.findViewById(id);
      if (myTextItemTypeLeft == null) {
        break missingId;
      }

      id = R.id.my_text_item_type_right;
      TextView myTextItemTypeRight = rootView.findViewById(id);
      if (myTextItemTypeRight == null) {
        break missingId;
      }

      id = R.id.my_text_status;
      TextView myTextStatus = rootView.findViewById(id);
      if (myTextStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; argument order must follow the
      // constructor's parameters.
      return new MyItemActivityHomeBinding((ConstraintLayout) rootView, myImageItemCompetition,
          myTextItemTime, myTextItemTitle, myTextItemTypeLeft, myTextItemTypeRight, myTextStatus);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
