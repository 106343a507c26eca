/*
 * Binds the medal detail layout's image, its included button and three text views to final fields.
 * inflate builds the tree from R.layout.my_activity_medal_detail and delegates to bind. bind finds
 * each view by ID, wraps the button include in its own binding, and either returns a complete
 * binding or throws, naming the first ID it could not find.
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

/**
 * 勋章详情 Activity 布局
 */
public final class MyActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageMedal;

  /**
   * Held as the common button binding, so the button include's children are reached through this
   * field and not looked up here.
   */
  @NonNull
  public final CommonLayoutButtonBinding myIncludeBtn;

  @NonNull
  public final TextView myTextMedalTime;

  @NonNull
  public final TextView myTextMedalTitle;

  @NonNull
  public final TextView myTextview22;

  private MyActivityMedalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImageMedal, @NonNull CommonLayoutButtonBinding myIncludeBtn,
      @NonNull TextView myTextMedalTime, @NonNull TextView myTextMedalTitle,
      @NonNull TextView myTextview22) {
    this.rootView = rootView;
    this.myImageMedal = myImageMedal;
    this.myIncludeBtn = myIncludeBtn;
    this.myTextMedalTime = myTextMedalTime;
    this.myTextMedalTitle = myTextMedalTitle;
    this.myTextview22 = myTextview22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned and bound; when
    // attachToParent is true, the parent then must be non-null.
    View root = inflater.inflate(R.layout.my_activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMedalDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; if my_image_medal and my_textview22 were both absent, only
    // my_image_medal would be reported, because the first break ends the block.
    missingId: {
      id = R.id.my_image_medal;
      ImageView myImageMedal = rootView.findViewById(id);
      if (myImageMedal == null) {
        break missingId;
      }

      id = R.id.my_include_btn;
      View myIncludeBtn = rootView.findViewById(id);
      if (myIncludeBtn == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

      id = R.id.my_text_medal_time;
      TextView myTextMedalTime = rootView.findViewById(id);
      if (myTextMedalTime == null) {
        break missingId;
      }

      id = R.id.my_text_medal_title;
      TextView myTextMedalTitle = rootView.findViewById(id);
      if (myTextMedalTitle == null) {
        break missingId;
      }

      id = R.id.my_textview22;
      TextView myTextview22 = rootView.findViewById(id);
      if (myTextview22 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-ID error.
      return new MyActivityMedalDetailBinding((ConstraintLayout) rootView, myImageMedal,
          binding_myIncludeBtn, myTextMedalTime, myTextMedalTitle, myTextview22);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
