/*
 * Binds the six child views of the home_item_activity_home2 layout, whose root is a
 * ConstraintLayout, to final fields along the same inflate-then-bind path: both inflate methods
 * end in bind, which looks up each id in order and throws, naming the first one missing, so a
 * returned binding never holds a null.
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

public final class HomeItemActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeImageItemCompetition;

  @NonNull
  public final TextView homeTextItemTime;

  @NonNull
  public final TextView homeTextItemTitle;

  @NonNull
  public final TextView homeTextItemTypeLeft;

  @NonNull
  public final TextView homeTextItemTypeRight;

  @NonNull
  public final TextView txtStatusName;

  /**
   * Receives the views in the order in which bind finds them and performs no checks of its own.
   */
  private HomeItemActivityHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeImageItemCompetition, @NonNull TextView homeTextItemTime,
      @NonNull TextView homeTextItemTitle, @NonNull TextView homeTextItemTypeLeft,
      @NonNull TextView homeTextItemTypeRight, @NonNull TextView txtStatusName) {
    this.rootView = rootView;
    this.homeImageItemCompetition = homeImageItemCompetition;
    this.homeTextItemTime = homeTextItemTime;
    this.homeTextItemTitle = homeTextItemTitle;
    this.homeTextItemTypeLeft = homeTextItemTypeLeft;
    this.homeTextItemTypeRight = homeTextItemTypeRight;
    this.txtStatusName = txtStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while a non-null parent
    // still supplies its LayoutParams; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_item_activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemActivityHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id set to the id just tried; for instance, a
    // missing txt_status_name leaves id at R.id.txt_status_name after the other five views were
    // found.
    missingId: {
      id = R.id.home_image_item_competition;
      MyRoundImageView homeImageItemCompetition = rootView.findViewById(id);
      if (homeImageItemCompetition == null) {
        break missingId;
      }

      id = R.id.home_text_item_time;
      TextView homeTextItemTime = rootView.findViewById(id);
      if (homeTextItemTime == null) {
        break missingId;
      }

      id = R.id.home_text_item_title;
      TextView homeTextItemTitle = rootView.findViewById(id);
      if (homeTextItemTitle == null) {
        break missingId;
      }

      id = R.id.home_text_item_type_left;
      TextView homeTextItemTypeLeft = rootView.findViewById(id);
      if (homeTextItemTypeLeft == null) {
        break missingId;
      }

      id = R.id.home_text_item_type_right;
      TextView homeTextItemTypeRight = rootView.findViewById(id);
      if (homeTextItemTypeRight == null) {
        break missingId;
      }

      id = R.id.txt_status_name;
      TextView txtStatusName = rootView.findViewById(id);
      if (txtStatusName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new HomeItemActivityHome2Binding((ConstraintLayout) rootView,
          homeImageItemCompetition, homeTextItemTime, homeTextItemTitle, homeTextItemTypeLeft,
          homeTextItemTypeRight, txtStatusName);
    }
    // Only reached after a break, so the message names the single id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
