/*
 * Wraps the home_item_information layout so callers reach its three ConstraintLayout sections, six
 * image views and ten text views through typed final fields instead of repeated lookups. Both
 * inflate overloads produce the layout root and hand it to bind. bind resolves the nineteen child
 * ids in a fixed order and calls the private constructor only when every one is found. The root
 * must be a ConstraintLayout, because bind casts it. The first id that cannot be found becomes a
 * NullPointerException carrying that resource's name. An instance holds only the references set
 * once in its constructor.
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

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeItemInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once built, since bind throws before calling the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout homeConOne;

  @NonNull
  public final ConstraintLayout homeConThree;

  @NonNull
  public final ConstraintLayout homeConTwo;

  @NonNull
  public final ImageView homeImageCenter;

  @NonNull
  public final ImageView homeImageClose;

  @NonNull
  public final ImageView homeImageCompetition;

  /**
   * The three round-image fields are declared as MyRoundImageView, so a layout that gives these
   * ids another view class fails in bind with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final MyRoundImageView homeImageLeft;

  @NonNull
  public final MyRoundImageView homeImageRight;

  @NonNull
  public final MyRoundImageView homeImageThree;

  @NonNull
  public final TextView homeTextAnnouncer;

  @NonNull
  public final TextView homeTextAnnouncerThree;

  @NonNull
  public final TextView homeTextAnnouncerTwo;

  @NonNull
  public final TextView homeTextContentOne;

  @NonNull
  public final TextView homeTextContentThree;

  @NonNull
  public final TextView homeTextContentTwo;

  @NonNull
  public final TextView homeTextReadCount;

  @NonNull
  public final TextView homeTextReadCountThree;

  @NonNull
  public final TextView homeTextTopStatus;

  @NonNull
  public final TextView homeTextview17;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind, where every argument has already been checked for null.
   */
  private HomeItemInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeConOne, @NonNull ConstraintLayout homeConThree,
      @NonNull ConstraintLayout homeConTwo, @NonNull ImageView homeImageCenter,
      @NonNull ImageView homeImageClose, @NonNull ImageView homeImageCompetition,
      @NonNull MyRoundImageView homeImageLeft, @NonNull MyRoundImageView homeImageRight,
      @NonNull MyRoundImageView homeImageThree, @NonNull TextView homeTextAnnouncer,
      @NonNull TextView homeTextAnnouncerThree, @NonNull TextView homeTextAnnouncerTwo,
      @NonNull TextView homeTextContentOne, @NonNull TextView homeTextContentThree,
      @NonNull TextView homeTextContentTwo, @NonNull TextView homeTextReadCount,
      @NonNull TextView homeTextReadCountThree, @NonNull TextView homeTextTopStatus,
      @NonNull TextView homeTextview17) {
    this.rootView = rootView;
    this.homeConOne = homeConOne;
    this.homeConThree = homeConThree;
    this.homeConTwo = homeConTwo;
    this.homeImageCenter = homeImageCenter;
    this.homeImageClose = homeImageClose;
    this.homeImageCompetition = homeImageCompetition;
    this.homeImageLeft = homeImageLeft;
    this.homeImageRight = homeImageRight;
    this.homeImageThree = homeImageThree;
    this.homeTextAnnouncer = homeTextAnnouncer;
    this.homeTextAnnouncerThree = homeTextAnnouncerThree;
    this.homeTextAnnouncerTwo = homeTextAnnouncerTwo;
    this.homeTextContentOne = homeTextContentOne;
    this.homeTextContentThree = homeTextContentThree;
    this.homeTextContentTwo = homeTextContentTwo;
    this.homeTextReadCount = homeTextReadCount;
    this.homeTextReadCountThree = homeTextReadCountThree;
    this.homeTextTopStatus = homeTextTopStatus;
    this.homeTextview17 = homeTextview17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no ViewGroup to create LayoutParams from, so
   * a caller that adds the view later must supply its own.
   */
  @NonNull
  public static HomeItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself instead of the
    // parent, which bind needs; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.home_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id has already been added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, since findViewById checks the root and its
   * descendants. Only the first absent id is reported, because later lookups are skipped.
   */
  @NonNull
  public static HomeItemInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the view that was
    // missing; reaching the return needs all nineteen lookups to succeed.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so if both home_con_two and
      // home_text_top_status were absent the message would name home_con_two.
      id = R.id.home_con_one;
      ConstraintLayout homeConOne = rootView.findViewById(id);
      if (homeConOne == null) {
        break missingId;
      }

      id = R.id.home_con_three;
      ConstraintLayout homeConThree = rootView.findViewById(id);
      if (homeConThree == null) {
        break missingId;
      }

      id = R.id.home_con_two;
      ConstraintLayout homeConTwo = rootView.findViewById(id);
      if (homeConTwo == null) {
        break missingId;
      }

      id = R.id.home_image_center;
      ImageView homeImageCenter = rootView.findViewById(id);
      if (homeImageCenter == null) {
        break missingId;
      }

      id = R.id.home_image_close;
      ImageView homeImageClose = rootView.findViewById(id);
      if (homeImageClose == null) {
        break missingId;
      }

      id = R.id.home_image_competition;
      ImageView homeImageCompetition = rootView.findViewById(id);
      if (homeImageCompetition == null) {
        break missingId;
      }

      id = R.id.home_image_left;
      MyRoundImageView homeImageLeft = rootView.findViewById(id);
      if (homeImageLeft == null) {
        break missingId;
      }

      id = R.id.home_image_right;
      MyRoundImageView homeImageRight = rootView.findViewById(id);
      if (homeImageRight == null) {
        break missingId;
      }

      id = R.id.home_image_three;
      MyRoundImageView homeImageThree = rootView.findViewById(id);
      if (homeImageThree == null) {
        break missingId;
      }

      id = R.id.home_text_announcer;
      TextView homeTextAnnouncer = rootView.findViewById(id);
      if (homeTextAnnouncer == null) {
        break missingId;
      }

      id = R.id.home_text_announcer_three;
      TextView homeTextAnnouncerThree = rootView.findViewById(id);
      if (homeTextAnnouncerThree == null) {
        break missingId;
      }

      id = R.id.home_text_announcer_two;
      TextView homeTextAnnouncerTwo = rootView.findViewById(id);
      if (homeTextAnnouncerTwo == null) {
        break missingId;
      }

      id = R.id.home_text_content_one;
      TextView homeTextContentOne = rootView.findViewById(id);
      if (homeTextContentOne == null) {
        break missingId;
      }

      id = R.id.home_text_content_three;
      TextView homeTextContentThree = rootView.findViewById(id);
      if (homeTextContentThree == null) {
        break missingId;
      }

      id = R.id.home_text_content_two;
      TextView homeTextContentTwo = rootView.findViewById(id);
      if (homeTextContentTwo == null) {
        break missingId;
      }

      id = R.id.home_text_read_count;
      TextView homeTextReadCount = rootView.findViewById(id);
      if (homeTextReadCount == null) {
        break missingId;
      }

      id = R.id.home_text_read_count_three;
      TextView homeTextReadCountThree = rootView.findViewById(id);
      if (homeTextReadCountThree == null) {
        break missingId;
      }

      id = R.id.home_text_top_status;
      TextView homeTextTopStatus = rootView.findViewById(id);
      if (homeTextTopStatus == null) {
        break missingId;
      }

      id = R.id.home_textview17;
      TextView homeTextview17 = rootView.findViewById(id);
      if (homeTextview17 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view message.
      return new HomeItemInformationBinding((ConstraintLayout) rootView, homeConOne, homeConThree,
          homeConTwo, homeImageCenter, homeImageClose, homeImageCompetition, homeImageLeft,
          homeImageRight, homeImageThree, homeTextAnnouncer, homeTextAnnouncerThree,
          homeTextAnnouncerTwo, homeTextContentOne, homeTextContentThree, homeTextContentTwo,
          homeTextReadCount, homeTextReadCountThree, homeTextTopStatus, homeTextview17);
    }
    // getResourceName yields the package:type/entry form, so a missing home_image_close is
    // reported with a name ending in id/home_image_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that does not match these fields fail at bind time instead of
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
