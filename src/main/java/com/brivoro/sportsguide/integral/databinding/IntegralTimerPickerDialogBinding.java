/*
 * Binds the integral_timer_picker_dialog layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by ID and wraps the integral_include
 * child in its own CommonLayoutLineBinding. It creates an instance only after every lookup
 * succeeds. All fields are final and set once in the private constructor, so a binding always
 * reflects the single tree it was bound from. The fields hold six WheelViews, five TextViews and
 * the timepicker LinearLayout.
 */
package com.brivoro.sportsguide.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.integral.R;

public final class IntegralTimerPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * The included layout is held as a nested binding, so its views are reached through this object
   * rather than as direct fields of this class.
   */
  @NonNull
  public final CommonLayoutLineBinding integralInclude;

  @NonNull
  public final TextView integralTextDialogCancel;

  @NonNull
  public final TextView integralTextDialogSure;

  @NonNull
  public final TextView integralTextview6;

  @NonNull
  public final TextView integralTextview7;

  @NonNull
  public final TextView integralTextview8;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found in
   * the same view tree.
   */
  private IntegralTimerPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull CommonLayoutLineBinding integralInclude,
      @NonNull TextView integralTextDialogCancel, @NonNull TextView integralTextDialogSure,
      @NonNull TextView integralTextview6, @NonNull TextView integralTextview7,
      @NonNull TextView integralTextview8, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.integralInclude = integralInclude;
    this.integralTextDialogCancel = integralTextDialogCancel;
    this.integralTextDialogSure = integralTextDialogSure;
    this.integralTextview6 = integralTextview6;
    this.integralTextview7 = integralTextview7;
    this.integralTextview8 = integralTextview8;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralTimerPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralTimerPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied manually below, so inflate
    // returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.integral_timer_picker_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check on rootView here, so a null argument fails at the first
   * findViewById call.
   */
  @NonNull
  public static IntegralTimerPickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it, with id still holding the ID that failed. Reaching the return means all thirteen lookups
    // found a view.
    missingId: {
      // Each step assigns id before its lookup, so the error path names the current view. For
      // example, if hour is absent, id equals R.id.hour when the break runs.
      id = R.id.day;
      // The casts assume each ID maps to the declared widget type. A view of a different type
      // throws ClassCastException instead of the missing-view error below.
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.integral_include;
      View integralInclude = rootView.findViewById(id);
      if (integralInclude == null) {
        break missingId;
      }
      // The include is bound only after its null check passes, so CommonLayoutLineBinding.bind
      // never receives null from this method.
      CommonLayoutLineBinding binding_integralInclude = CommonLayoutLineBinding.bind(integralInclude);

      id = R.id.integral_text_dialog_cancel;
      TextView integralTextDialogCancel = (TextView) rootView.findViewById(id);
      if (integralTextDialogCancel == null) {
        break missingId;
      }

      id = R.id.integral_text_dialog_sure;
      TextView integralTextDialogSure = (TextView) rootView.findViewById(id);
      if (integralTextDialogSure == null) {
        break missingId;
      }

      id = R.id.integral_textview6;
      TextView integralTextview6 = (TextView) rootView.findViewById(id);
      if (integralTextview6 == null) {
        break missingId;
      }

      id = R.id.integral_textview7;
      TextView integralTextview7 = (TextView) rootView.findViewById(id);
      if (integralTextview7 == null) {
        break missingId;
      }

      id = R.id.integral_textview8;
      TextView integralTextview8 = (TextView) rootView.findViewById(id);
      if (integralTextview8 == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root is one. The argument order must match
      // the constructor's parameter list, because several parameters share a type and a swap would
      // still compile.
      return new IntegralTimerPickerDialogBinding((ConstraintLayout) rootView, day, hour,
          binding_integralInclude, integralTextDialogCancel, integralTextDialogSure,
          integralTextview6, integralTextview7, integralTextview8, min, month, second, timepicker,
          year);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
