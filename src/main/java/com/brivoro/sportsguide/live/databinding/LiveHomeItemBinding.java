/*
 * Holds direct references to the views of the live_home_item layout, so a caller can reach its
 * images, status rows and text views without repeating lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * hands them all to the private constructor. If any child is missing, the lookup stops and throws
 * a NullPointerException naming that resource, so a layout that drops or renames an id fails at
 * binding time rather than at first use.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.live.R;

/**
 * Every field is final and set once. Instances come only from bind, so any instance means every
 * listed view was found.
 */
public final class LiveHomeItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind sets it to the same object as
   * liveHomeItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id: it casts the root itself into this field, so this field and
   * getRoot are one view.
   */
  @NonNull
  public final ConstraintLayout liveHomeItem;

  @NonNull
  public final MyRoundImageView liveImageItem;

  @NonNull
  public final ImageView liveImageLock;

  @NonNull
  public final MyRoundImageView liveImageUser;

  @NonNull
  public final ImageView liveImageview2;

  @NonNull
  public final LinearLayout liveLineIsShowPlay;

  @NonNull
  public final LinearLayout liveLineNotStart;

  @NonNull
  public final TextView liveTextNickName;

  @NonNull
  public final TextView liveTextPeoples;

  @NonNull
  public final TextView liveTextRemark;

  @NonNull
  public final TextView liveTextReport;

  @NonNull
  public final TextView liveTextRoom;

  @NonNull
  public final TextView liveTextStartTime;

  @NonNull
  public final TextView liveTextStartTimeTop;

  @NonNull
  public final TextView liveTextStatus;

  @NonNull
  public final TextView liveTextTitle;

  @NonNull
  public final TextView liveTextview4;

  /**
   * Private so that the only way to construct is through bind, which has null-checked every
   * argument. It only stores references.
   */
  private LiveHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveHomeItem, @NonNull MyRoundImageView liveImageItem,
      @NonNull ImageView liveImageLock, @NonNull MyRoundImageView liveImageUser,
      @NonNull ImageView liveImageview2, @NonNull LinearLayout liveLineIsShowPlay,
      @NonNull LinearLayout liveLineNotStart, @NonNull TextView liveTextNickName,
      @NonNull TextView liveTextPeoples, @NonNull TextView liveTextRemark,
      @NonNull TextView liveTextReport, @NonNull TextView liveTextRoom,
      @NonNull TextView liveTextStartTime, @NonNull TextView liveTextStartTimeTop,
      @NonNull TextView liveTextStatus, @NonNull TextView liveTextTitle,
      @NonNull TextView liveTextview4) {
    this.rootView = rootView;
    this.liveHomeItem = liveHomeItem;
    this.liveImageItem = liveImageItem;
    this.liveImageLock = liveImageLock;
    this.liveImageUser = liveImageUser;
    this.liveImageview2 = liveImageview2;
    this.liveLineIsShowPlay = liveLineIsShowPlay;
    this.liveLineNotStart = liveLineNotStart;
    this.liveTextNickName = liveTextNickName;
    this.liveTextPeoples = liveTextPeoples;
    this.liveTextRemark = liveTextRemark;
    this.liveTextReport = liveTextReport;
    this.liveTextRoom = liveTextRoom;
    this.liveTextStartTime = liveTextStartTime;
    this.liveTextStartTimeTop = liveTextStartTimeTop;
    this.liveTextStatus = liveTextStatus;
    this.liveTextTitle = liveTextTitle;
    this.liveTextview4 = liveTextview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so no container supplies layout params, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static LiveHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent and
    // still return the layout's own top view; with true it would return parent instead.
    View root = inflater.inflate(R.layout.live_home_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a ConstraintLayout, or the cast on the next
   * line throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static LiveHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      ConstraintLayout liveHomeItem = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are gone the error names the earliest. For
      // example, if live_image_lock and live_text_title are both missing, id still holds
      // live_image_lock's id at the break.
      id = R.id.live_image_item;
      MyRoundImageView liveImageItem = rootView.findViewById(id);
      if (liveImageItem == null) {
        break missingId;
      }

      id = R.id.live_image_lock;
      ImageView liveImageLock = rootView.findViewById(id);
      if (liveImageLock == null) {
        break missingId;
      }

      id = R.id.live_image_user;
      MyRoundImageView liveImageUser = rootView.findViewById(id);
      if (liveImageUser == null) {
        break missingId;
      }

      id = R.id.live_imageview2;
      ImageView liveImageview2 = rootView.findViewById(id);
      if (liveImageview2 == null) {
        break missingId;
      }

      id = R.id.live_line_is_show_play;
      LinearLayout liveLineIsShowPlay = rootView.findViewById(id);
      if (liveLineIsShowPlay == null) {
        break missingId;
      }

      id = R.id.live_line_not_start;
      LinearLayout liveLineNotStart = rootView.findViewById(id);
      if (liveLineNotStart == null) {
        break missingId;
      }

      id = R.id.live_text_nick_name;
      TextView liveTextNickName = rootView.findViewById(id);
      if (liveTextNickName == null) {
        break missingId;
      }

      id = R.id.live_text_peoples;
      TextView liveTextPeoples = rootView.findViewById(id);
      if (liveTextPeoples == null) {
        break missingId;
      }

      id = R.id.live_text_remark;
      TextView liveTextRemark = rootView.findViewById(id);
      if (liveTextRemark == null) {
        break missingId;
      }

      id = R.id.live_text_report;
      TextView liveTextReport = rootView.findViewById(id);
      if (liveTextReport == null) {
        break missingId;
      }

      id = R.id.live_text_room;
      TextView liveTextRoom = rootView.findViewById(id);
      if (liveTextRoom == null) {
        break missingId;
      }

      id = R.id.live_text_start_time;
      TextView liveTextStartTime = rootView.findViewById(id);
      if (liveTextStartTime == null) {
        break missingId;
      }

      id = R.id.live_text_start_time_top;
      TextView liveTextStartTimeTop = rootView.findViewById(id);
      if (liveTextStartTimeTop == null) {
        break missingId;
      }

      id = R.id.live_text_status;
      TextView liveTextStatus = rootView.findViewById(id);
      if (liveTextStatus == null) {
        break missingId;
      }

      id = R.id.live_text_title;
      TextView liveTextTitle = rootView.findViewById(id);
      if (liveTextTitle == null) {
        break missingId;
      }

      id = R.id.live_textview4;
      TextView liveTextview4 = rootView.findViewById(id);
      if (liveTextview4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LiveHomeItemBinding((ConstraintLayout) rootView, liveHomeItem, liveImageItem,
          liveImageLock, liveImageUser, liveImageview2, liveLineIsShowPlay, liveLineNotStart,
          liveTextNickName, liveTextPeoples, liveTextRemark, liveTextReport, liveTextRoom,
          liveTextStartTime, liveTextStartTimeTop, liveTextStatus, liveTextTitle, liveTextview4);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
