/*
 * Inflates or wraps the my_pop_select_type layout and exposes a close ImageView, a title TextView,
 * a WheelView and two included layouts. bind looks up each view in field order, and the two
 * included roots are each handed to the binding class of their own layout, so callers reach views
 * inside them through myInclude5 and myInclude7. Construction happens only through bind, which
 * throws on the first missing id, so no field is ever null.
 */
package com.brivoro.sportsguide.my.databinding;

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
import com.brivoro.sportsguide.my.R;

@SuppressWarnings("all")
public final class MyPopSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageClose;

  /**
   * Holds a nested binding rather than a View; the included layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final CommonLayoutLineBinding myInclude5;

  @NonNull
  public final CommonLayoutButtonBinding myInclude7;

  @NonNull
  public final TextView myTextTitle;

  @NonNull
  public final WheelView myWheelType;

  private MyPopSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImageClose, @NonNull CommonLayoutLineBinding myInclude5,
      @NonNull CommonLayoutButtonBinding myInclude7, @NonNull TextView myTextTitle,
      @NonNull WheelView myWheelType) {
    this.rootView = rootView;
    this.myImageClose = myImageClose;
    this.myInclude5 = myInclude5;
    this.myInclude7 = myInclude7;
    this.myTextTitle = myTextTitle;
    this.myWheelType = myWheelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_pop_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopSelectTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.my_image_close;
      ImageView myImageClose = rootView.findViewById(id);
      if (myImageClose == null) {
        break missingId;
      }

      id = R.id.my_include5;
      View myInclude5 = rootView.findViewById(id);
      if (myInclude5 == null) {
        break missingId;
      }
      // Only the include's root is checked here; any failure for views inside it comes from
      // CommonLayoutLineBinding.bind, and such an error escapes this method unchanged, before the
      // remaining ids are looked up.
      CommonLayoutLineBinding binding_myInclude5 = CommonLayoutLineBinding.bind(myInclude5);

      id = R.id.my_include7;
      View myInclude7 = rootView.findViewById(id);
      if (myInclude7 == null) {
        break missingId;
      }
      // Same pattern as above with the button layout's binding; the nested binding is built before
      // my_text_title is looked up, so a fault inside the include is reported first.
      CommonLayoutButtonBinding binding_myInclude7 = CommonLayoutButtonBinding.bind(myInclude7);

      id = R.id.my_text_title;
      TextView myTextTitle = rootView.findViewById(id);
      if (myTextTitle == null) {
        break missingId;
      }

      id = R.id.my_wheel_type;
      WheelView myWheelType = rootView.findViewById(id);
      if (myWheelType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new MyPopSelectTypeBinding((ConstraintLayout) rootView, myImageClose,
          binding_myInclude5, binding_myInclude7, myTextTitle, myWheelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
