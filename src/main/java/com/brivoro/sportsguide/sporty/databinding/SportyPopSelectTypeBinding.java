/*
 * Holds typed references to the views of the sporty_pop_select_type layout: a close image, a text
 * view, a WheelView, and two included sub-layouts wrapped in their own binding objects. Both
 * inflate overloads end in bind. bind looks up each view by id and either builds the instance or
 * throws when one is absent, so every public field is non-null once an instance exists. Callers
 * reach the layout's top view through getRoot.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.sporty.R;

/** Use the static factory methods to create instances of this class. */
public final class SportyPopSelectTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageClose;

  /**
   * Holds the binding from CommonLayoutLineBinding.bind on the included view rather than the raw
   * View.
   */
  @NonNull
  public final CommonLayoutLineBinding sportyInclude5;

  @NonNull
  public final CommonLayoutButtonBinding sportyInclude7;

  @NonNull
  public final TextView sportyTextview8;

  @NonNull
  public final WheelView sportyWheelType;

  private SportyPopSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageClose, @NonNull CommonLayoutLineBinding sportyInclude5,
      @NonNull CommonLayoutButtonBinding sportyInclude7, @NonNull TextView sportyTextview8,
      @NonNull WheelView sportyWheelType) {
    this.rootView = rootView;
    this.sportyImageClose = sportyImageClose;
    this.sportyInclude5 = sportyInclude5;
    this.sportyInclude7 = sportyInclude7;
    this.sportyTextview8 = sportyTextview8;
    this.sportyWheelType = sportyWheelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyPopSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. Attaching stays
   * false so inflate returns the layout's own root rather than parent, and the root is then added
   * by hand. A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SportyPopSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sporty_pop_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyPopSelectTypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Lookups run in field order and stop at the first miss, so only that one id is reported. For
    // example, if sporty_image_close is found but sporty_include5 is not, id holds
    // R.id.sporty_include5 and the exception names that resource.
    missingId: {
      id = R.id.sporty_image_close;
      ImageView sportyImageClose = rootView.findViewById(id);
      if (sportyImageClose == null) {
        break missingId;
      }

      id = R.id.sporty_include5;
      View sportyInclude5 = rootView.findViewById(id);
      if (sportyInclude5 == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_sportyInclude5 = CommonLayoutLineBinding.bind(sportyInclude5);

      id = R.id.sporty_include7;
      View sportyInclude7 = rootView.findViewById(id);
      if (sportyInclude7 == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_sportyInclude7 = CommonLayoutButtonBinding.bind(sportyInclude7);

      id = R.id.sporty_textview8;
      TextView sportyTextview8 = rootView.findViewById(id);
      if (sportyTextview8 == null) {
        break missingId;
      }

      id = R.id.sporty_wheel_type;
      WheelView sportyWheelType = rootView.findViewById(id);
      if (sportyWheelType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new SportyPopSelectTypeBinding((ConstraintLayout) rootView, sportyImageClose,
          binding_sportyInclude5, binding_sportyInclude7, sportyTextview8, sportyWheelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
