/*
 * Binds the set-distance fragment layout, whose ConstraintLayout root holds four TextViews, a
 * WheelView and an included layout. inflate expands R.layout.sporty_fragment_set_distance and
 * passes the root to bind. bind finds each child by id, wraps the included view in its own
 * CommonLayout10LineBinding, and builds the holder only when every child exists. A missing id ends
 * bind with a NullPointerException naming it.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayout10LineBinding;
import com.brivoro.sportsguide.sporty.R;
import com.wx.wheelview.widget.WheelView;

public final class SportyFragmentSetDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with id sporty_include2, not a view itself, so the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final CommonLayout10LineBinding sportyInclude2;

  @NonNull
  public final TextView sportyTextCustomizeTarget;

  @NonNull
  public final TextView sportyTextRemark;

  @NonNull
  public final TextView sportyTextTargetData;

  @NonNull
  public final TextView sportyTextUnit;

  @NonNull
  public final WheelView sportyWheelView;

  private SportyFragmentSetDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayout10LineBinding sportyInclude2,
      @NonNull TextView sportyTextCustomizeTarget, @NonNull TextView sportyTextRemark,
      @NonNull TextView sportyTextTargetData, @NonNull TextView sportyTextUnit,
      @NonNull WheelView sportyWheelView) {
    this.rootView = rootView;
    this.sportyInclude2 = sportyInclude2;
    this.sportyTextCustomizeTarget = sportyTextCustomizeTarget;
    this.sportyTextRemark = sportyTextRemark;
    this.sportyTextTargetData = sportyTextTargetData;
    this.sportyTextUnit = sportyTextUnit;
    this.sportyWheelView = sportyWheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentSetDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentSetDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_fragment_set_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentSetDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.sporty_include2;
      // Fetched as a plain View because only the nested binding needs it. The null check runs
      // before CommonLayout10LineBinding.bind, so an absent include is reported as sporty_include2
      // in this method's own message.
      View sportyInclude2 = rootView.findViewById(id);
      if (sportyInclude2 == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method before the remaining lookups
      // run, so the include's children are checked before this layout's own text views.
      CommonLayout10LineBinding binding_sportyInclude2 = CommonLayout10LineBinding.bind(sportyInclude2);

      id = R.id.sporty_text_customize_target;
      TextView sportyTextCustomizeTarget = rootView.findViewById(id);
      if (sportyTextCustomizeTarget == null) {
        break missingId;
      }

      id = R.id.sporty_text_remark;
      TextView sportyTextRemark = rootView.findViewById(id);
      if (sportyTextRemark == null) {
        break missingId;
      }

      id = R.id.sporty_text_target_data;
      TextView sportyTextTargetData = rootView.findViewById(id);
      if (sportyTextTargetData == null) {
        break missingId;
      }

      id = R.id.sporty_text_unit;
      TextView sportyTextUnit = rootView.findViewById(id);
      if (sportyTextUnit == null) {
        break missingId;
      }

      id = R.id.sporty_wheel_view;
      WheelView sportyWheelView = rootView.findViewById(id);
      if (sportyWheelView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type therefore fails with ClassCastException only once all ids have been found.
      return new SportyFragmentSetDistanceBinding((ConstraintLayout) rootView,
          binding_sportyInclude2, sportyTextCustomizeTarget, sportyTextRemark, sportyTextTargetData,
          sportyTextUnit, sportyWheelView);
    }
    // id holds the last value assigned before the break. For example, a missing sporty_wheel_view
    // leaves id equal to R.id.sporty_wheel_view, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
