/*
 * Wraps the integral_item_day layout: a ConstraintLayout root with an ImageView, a LinearLayout, a
 * TextView and two plain Views found by id. inflate creates the tree and passes its root to bind,
 * which checks the five ids in a fixed order. The private constructor is called only when all five
 * are found; a missing one ends in a NullPointerException naming it.
 */
package com.brivoro.sportsguide.integral.databinding;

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

import com.brivoro.sportsguide.integral.R;

public final class IntegralItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView integralImageSign;

  @NonNull
  public final LinearLayout integralLineNoSignDay;

  @NonNull
  public final TextView integralTextItemDay;

  /**
   * Typed as plain View, so any view class under integral_view_left or integral_view_right is
   * accepted and no cast can fail for these two.
   */
  @NonNull
  public final View integralViewLeft;

  @NonNull
  public final View integralViewRight;

  private IntegralItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView integralImageSign, @NonNull LinearLayout integralLineNoSignDay,
      @NonNull TextView integralTextItemDay, @NonNull View integralViewLeft,
      @NonNull View integralViewRight) {
    this.rootView = rootView;
    this.integralImageSign = integralImageSign;
    this.integralLineNoSignDay = integralLineNoSignDay;
    this.integralTextItemDay = integralTextItemDay;
    this.integralViewLeft = integralViewLeft;
    this.integralViewRight = integralViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent, so bind
    // always searches the item's own tree.
    View root = inflater.inflate(R.layout.integral_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The check order sets which id is reported when several are absent: with both
      // integral_image_sign and integral_view_right absent, only integral_image_sign is named.
      id = R.id.integral_image_sign;
      ImageView integralImageSign = rootView.findViewById(id);
      if (integralImageSign == null) {
        break missingId;
      }

      id = R.id.integral_line_no_sign_day;
      LinearLayout integralLineNoSignDay = rootView.findViewById(id);
      if (integralLineNoSignDay == null) {
        break missingId;
      }

      id = R.id.integral_text_item_day;
      TextView integralTextItemDay = rootView.findViewById(id);
      if (integralTextItemDay == null) {
        break missingId;
      }

      id = R.id.integral_view_left;
      View integralViewLeft = rootView.findViewById(id);
      if (integralViewLeft == null) {
        break missingId;
      }

      id = R.id.integral_view_right;
      View integralViewRight = rootView.findViewById(id);
      if (integralViewRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another class passes every lookup
      // before throwing ClassCastException here.
      return new IntegralItemDayBinding((ConstraintLayout) rootView, integralImageSign,
          integralLineNoSignDay, integralTextItemDay, integralViewLeft, integralViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
