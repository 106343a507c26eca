/*
 * Inflates or wraps the my_popup_like layout and exposes two ImageViews, four TextViews, a centre
 * LinearLayout, a plain View and an included button layout. bind looks up each id in field order
 * and stops at the first one missing; the include's root is passed to the button layout's binding
 * class, so callers reach the button through myIncludePopButton. The private constructor is
 * reached only from bind, so every field is set and none is null, and getRoot returns the
 * ConstraintLayout that holds them.
 */
package com.brivoro.sportsguide.my.databinding;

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

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.my.R;

@SuppressWarnings("all")
public final class MyPopupLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImagePopClose;

  @NonNull
  public final ImageView myImageview;

  /**
   * A nested binding whose own fields give the views inside the included button layout.
   */
  @NonNull
  public final CommonLayoutButtonBinding myIncludePopButton;

  @NonNull
  public final LinearLayout myLineCenter;

  /**
   * Typed as plain View, so any view class with the my_pop_view id satisfies the lookup.
   */
  @NonNull
  public final View myPopView;

  @NonNull
  public final TextView myTextPopLikeCount;

  @NonNull
  public final TextView myTextPopNickName;

  @NonNull
  public final TextView myTextview6;

  @NonNull
  public final TextView myTextview8;

  private MyPopupLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImagePopClose, @NonNull ImageView myImageview,
      @NonNull CommonLayoutButtonBinding myIncludePopButton, @NonNull LinearLayout myLineCenter,
      @NonNull View myPopView, @NonNull TextView myTextPopLikeCount,
      @NonNull TextView myTextPopNickName, @NonNull TextView myTextview6,
      @NonNull TextView myTextview8) {
    this.rootView = rootView;
    this.myImagePopClose = myImagePopClose;
    this.myImageview = myImageview;
    this.myIncludePopButton = myIncludePopButton;
    this.myLineCenter = myLineCenter;
    this.myPopView = myPopView;
    this.myTextPopLikeCount = myTextPopLikeCount;
    this.myTextPopNickName = myTextPopNickName;
    this.myTextview6 = myTextview6;
    this.myTextview8 = myTextview8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopupLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopupLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root; the addView below
    // attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_popup_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopupLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.my_image_pop_close;
      ImageView myImagePopClose = rootView.findViewById(id);
      if (myImagePopClose == null) {
        break missingId;
      }

      id = R.id.my_imageview;
      ImageView myImageview = rootView.findViewById(id);
      if (myImageview == null) {
        break missingId;
      }

      id = R.id.my_include_pop_button;
      View myIncludePopButton = rootView.findViewById(id);
      if (myIncludePopButton == null) {
        break missingId;
      }
      // The nested binding is built before my_line_center is looked up, so an exception from
      // inside the include comes before any missing-view error for the later ids.
      CommonLayoutButtonBinding binding_myIncludePopButton = CommonLayoutButtonBinding.bind(myIncludePopButton);

      id = R.id.my_line_center;
      LinearLayout myLineCenter = rootView.findViewById(id);
      if (myLineCenter == null) {
        break missingId;
      }

      id = R.id.my_pop_view;
      View myPopView = rootView.findViewById(id);
      if (myPopView == null) {
        break missingId;
      }

      id = R.id.my_text_pop_like_count;
      TextView myTextPopLikeCount = rootView.findViewById(id);
      if (myTextPopLikeCount == null) {
        break missingId;
      }

      id = R.id.my_text_pop_nick_name;
      TextView myTextPopNickName = rootView.findViewById(id);
      if (myTextPopNickName == null) {
        break missingId;
      }

      id = R.id.my_textview6;
      TextView myTextview6 = rootView.findViewById(id);
      if (myTextview6 == null) {
        break missingId;
      }

      id = R.id.my_textview8;
      TextView myTextview8 = rootView.findViewById(id);
      if (myTextview8 == null) {
        break missingId;
      }

      // Positional arguments; four TextViews in a row share a type, so reordering them would
      // compile yet mix up the references.
      return new MyPopupLikeBinding((ConstraintLayout) rootView, myImagePopClose, myImageview,
          binding_myIncludePopButton, myLineCenter, myPopView, myTextPopLikeCount,
          myTextPopNickName, myTextview6, myTextview8);
    }
    // Reports the first missing id in lookup order, named through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
