/*
 * Wraps the integral_option_picker_dialog layout: a ConstraintLayout root with an ImageView, two
 * TextViews, three WheelView instances from the com.contrarywind.view package and a LinearLayout.
 * inflate builds the tree and passes the root to bind, which resolves the seven ids in field
 * order. The constructor runs only when all are found; otherwise a NullPointerException names the
 * first absent id.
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

import com.contrarywind.view.WheelView;
import com.brivoro.sportsguide.integral.R;

public final class IntegralOptionPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView integralImageClose;

  @NonNull
  public final TextView integralTextRunBtn;

  @NonNull
  public final TextView integralTextview4;

  /**
   * Each of the three WheelView fields is filled from its own id; the binding sets no values on
   * them.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Private; bind calls it only once every lookup has succeeded, so all seven fields are non-null.
   */
  private IntegralOptionPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView integralImageClose, @NonNull TextView integralTextRunBtn,
      @NonNull TextView integralTextview4, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.integralImageClose = integralImageClose;
    this.integralTextRunBtn = integralTextRunBtn;
    this.integralTextview4 = integralTextview4;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralOptionPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralOptionPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, and parent only shapes its
    // LayoutParams; the tree joins parent only via addView when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.integral_option_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralOptionPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.integral_image_close;
      ImageView integralImageClose = rootView.findViewById(id);
      if (integralImageClose == null) {
        break missingId;
      }

      id = R.id.integral_text_run_btn;
      TextView integralTextRunBtn = rootView.findViewById(id);
      if (integralTextRunBtn == null) {
        break missingId;
      }

      id = R.id.integral_textview4;
      TextView integralTextview4 = rootView.findViewById(id);
      if (integralTextview4 == null) {
        break missingId;
      }

      // The WheelView lookups cast at the assignment, so a view of another class under options1,
      // options2 or options3 throws ClassCastException there rather than the missing-view
      // exception.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // optionspicker is checked last, so it is named only when all six earlier ids were found.
      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      return new IntegralOptionPickerDialogBinding((ConstraintLayout) rootView, integralImageClose,
          integralTextRunBtn, integralTextview4, options1, options2, options3, optionspicker);
    }
    // Only reached through a break, with id still holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
