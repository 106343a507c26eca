/*
 * Gives typed access to the common_layout_share_dialog layout. It holds two ImageViews, two
 * TextViews, a LinearLayout, and a nested CommonLayoutButtonBinding for an included layout, all
 * under a ConstraintLayout root. inflate inflates unattached, optionally adds the root to a
 * parent, and calls bind. bind looks up each child in field order, stops at the first one missing,
 * and builds the instance only when every lookup succeeds. The included view is bound by
 * CommonLayoutButtonBinding.bind, so that method's checks run as part of this bind.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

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

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonImageWx;

  @NonNull
  public final ImageView commonImageWxFriendPage;

  /**
   * Holds the nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final CommonLayoutButtonBinding commonIncludeBtn;

  @NonNull
  public final TextView commonTextview;

  @NonNull
  public final TextView commonTextview2;

  @NonNull
  public final LinearLayout myLinearlayout2;

  private CommonLayoutShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonImageWx, @NonNull ImageView commonImageWxFriendPage,
      @NonNull CommonLayoutButtonBinding commonIncludeBtn, @NonNull TextView commonTextview,
      @NonNull TextView commonTextview2, @NonNull LinearLayout myLinearlayout2) {
    this.rootView = rootView;
    this.commonImageWx = commonImageWx;
    this.commonImageWxFriendPage = commonImageWxFriendPage;
    this.commonIncludeBtn = commonIncludeBtn;
    this.commonTextview = commonTextview;
    this.commonTextview2 = commonTextview2;
    this.myLinearlayout2 = myLinearlayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the returned view is this layout's root. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutShareDialogBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup so the exception after the block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.common_image_wx;
      ImageView commonImageWx = rootView.findViewById(id);
      if (commonImageWx == null) {
        break missingId;
      }

      id = R.id.common_image_wx_friend_page;
      ImageView commonImageWxFriendPage = rootView.findViewById(id);
      if (commonImageWxFriendPage == null) {
        break missingId;
      }

      // The include is first looked up as a plain View under its include ID. Only after the null
      // check is it passed on for nested binding.
      id = R.id.common_include_btn;
      View commonIncludeBtn = rootView.findViewById(id);
      if (commonIncludeBtn == null) {
        break missingId;
      }
      // Exceptions from CommonLayoutButtonBinding.bind propagate directly and bypass this method's
      // missing-ID message.
      CommonLayoutButtonBinding binding_commonIncludeBtn = CommonLayoutButtonBinding.bind(commonIncludeBtn);

      id = R.id.common_textview;
      TextView commonTextview = rootView.findViewById(id);
      if (commonTextview == null) {
        break missingId;
      }

      id = R.id.common_textview2;
      TextView commonTextview2 = rootView.findViewById(id);
      if (commonTextview2 == null) {
        break missingId;
      }

      id = R.id.my_linearlayout2;
      // If the view with this ID is not a LinearLayout, the assignment throws ClassCastException
      // instead of taking the null path.
      LinearLayout myLinearlayout2 = rootView.findViewById(id);
      if (myLinearlayout2 == null) {
        break missingId;
      }

      // This runs only when all six lookups succeeded. The root must also be a ConstraintLayout
      // for the cast.
      return new CommonLayoutShareDialogBinding((ConstraintLayout) rootView, commonImageWx,
          commonImageWxFriendPage, binding_commonIncludeBtn, commonTextview, commonTextview2,
          myLinearlayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
