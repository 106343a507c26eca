/*
 * Binds the destroy screen: two images, two text views and an included shared button layout under
 * a ConstraintLayout root. inflate creates the layout detached and, on request, adds it to parent,
 * then calls bind. bind looks up the five children in order; the include becomes a nested
 * CommonLayoutButtonBinding. Any absent id aborts with a NullPointerException naming it, so an
 * instance exists only when all five are found.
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

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.my.R;

public final class MyActivityDestroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageDestroyIcon;

  @NonNull
  public final ImageView myImageview17;

  /**
   * This is a nested binding over the included button layout, not a plain view. Callers reach the
   * button's children through its own members.
   */
  @NonNull
  public final CommonLayoutButtonBinding myIncludeBtn;

  @NonNull
  public final TextView myTextview34;

  @NonNull
  public final TextView myTextview36;

  private MyActivityDestroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImageDestroyIcon, @NonNull ImageView myImageview17,
      @NonNull CommonLayoutButtonBinding myIncludeBtn, @NonNull TextView myTextview34,
      @NonNull TextView myTextview36) {
    this.rootView = rootView;
    this.myImageDestroyIcon = myImageDestroyIcon;
    this.myImageview17 = myImageview17;
    this.myIncludeBtn = myIncludeBtn;
    this.myTextview34 = myTextview34;
    this.myTextview36 = myTextview36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the result is the layout root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_activity_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDestroyBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so the code after the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.my_image_destroy_icon;
      ImageView myImageDestroyIcon = rootView.findViewById(id);
      if (myImageDestroyIcon == null) {
        break missingId;
      }

      id = R.id.my_imageview17;
      ImageView myImageview17 = rootView.findViewById(id);
      if (myImageview17 == null) {
        break missingId;
      }

      id = R.id.my_include_btn;
      // The include is found as a plain View and null-checked before
      // CommonLayoutButtonBinding.bind wraps it. A missing include is therefore reported under
      // my_include_btn rather than failing inside the nested bind.
      View myIncludeBtn = rootView.findViewById(id);
      if (myIncludeBtn == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

      id = R.id.my_textview34;
      TextView myTextview34 = rootView.findViewById(id);
      if (myTextview34 == null) {
        break missingId;
      }

      id = R.id.my_textview36;
      TextView myTextview36 = rootView.findViewById(id);
      if (myTextview36 == null) {
        break missingId;
      }

      // The two ImageViews and two TextViews share types, so the argument order must match the
      // constructor's parameter order or fields would be silently swapped.
      return new MyActivityDestroyBinding((ConstraintLayout) rootView, myImageDestroyIcon,
          myImageview17, binding_myIncludeBtn, myTextview34, myTextview36);
    }
    // getResourceName turns the saved id into its package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
