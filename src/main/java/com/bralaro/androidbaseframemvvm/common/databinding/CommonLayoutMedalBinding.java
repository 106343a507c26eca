/*
 * Gives typed access to the common_layout_medal layout. It holds three MyRoundImageView children,
 * two TextViews, a plain View, a nested CommonLayout10LineBinding for an included layout, and the
 * ConstraintLayout root. inflate inflates unattached, optionally adds to a parent, and delegates
 * to bind. bind looks up each child in field order and stops at the first one missing. The
 * included view is bound through CommonLayout10LineBinding.bind, so that class's own checks also
 * run inside this bind.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;

public final class CommonLayoutMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView commonImageOneLevel;

  @NonNull
  public final MyRoundImageView commonImageThreeLevel;

  @NonNull
  public final MyRoundImageView commonImageTwoLevel;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final CommonLayout10LineBinding commonIncludeLine2;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout commonLevelCon;

  @NonNull
  public final TextView commonTextMedalExpand;

  @NonNull
  public final TextView commonTextview30;

  @NonNull
  public final View commonViewBlue;

  private CommonLayoutMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView commonImageOneLevel,
      @NonNull MyRoundImageView commonImageThreeLevel,
      @NonNull MyRoundImageView commonImageTwoLevel,
      @NonNull CommonLayout10LineBinding commonIncludeLine2,
      @NonNull ConstraintLayout commonLevelCon, @NonNull TextView commonTextMedalExpand,
      @NonNull TextView commonTextview30, @NonNull View commonViewBlue) {
    this.rootView = rootView;
    this.commonImageOneLevel = commonImageOneLevel;
    this.commonImageThreeLevel = commonImageThreeLevel;
    this.commonImageTwoLevel = commonImageTwoLevel;
    this.commonIncludeLine2 = commonIncludeLine2;
    this.commonLevelCon = commonLevelCon;
    this.commonTextMedalExpand = commonTextMedalExpand;
    this.commonTextview30 = commonTextview30;
    this.commonViewBlue = commonViewBlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root. A null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.common_layout_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutMedalBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up, so the exception after the block names the one
    // that was missing.
    int id;
    missingId: {
      id = R.id.common_image_one_level;
      MyRoundImageView commonImageOneLevel = rootView.findViewById(id);
      if (commonImageOneLevel == null) {
        break missingId;
      }

      id = R.id.common_image_three_level;
      MyRoundImageView commonImageThreeLevel = rootView.findViewById(id);
      if (commonImageThreeLevel == null) {
        break missingId;
      }

      id = R.id.common_image_two_level;
      MyRoundImageView commonImageTwoLevel = rootView.findViewById(id);
      if (commonImageTwoLevel == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under its include ID, then passed on
      // for nested binding.
      id = R.id.common_include_line2;
      View commonIncludeLine2 = rootView.findViewById(id);
      if (commonIncludeLine2 == null) {
        break missingId;
      }
      // Any exception thrown by CommonLayout10LineBinding.bind propagates directly and bypasses
      // this method's missing-ID message.
      CommonLayout10LineBinding binding_commonIncludeLine2 = CommonLayout10LineBinding.bind(commonIncludeLine2);

      // The cast happens here, in the middle of the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining three children are
      // checked.
      ConstraintLayout commonLevelCon = (ConstraintLayout) rootView;

      id = R.id.common_text_medal_expand;
      TextView commonTextMedalExpand = rootView.findViewById(id);
      if (commonTextMedalExpand == null) {
        break missingId;
      }

      // Example: if the three images, the include and common_text_medal_expand are all found but
      // this view is not, id is common_textview30 and the message names it.
      id = R.id.common_textview30;
      TextView commonTextview30 = rootView.findViewById(id);
      if (commonTextview30 == null) {
        break missingId;
      }

      id = R.id.common_view_blue;
      View commonViewBlue = rootView.findViewById(id);
      if (commonViewBlue == null) {
        break missingId;
      }

      // All required children were found at this point. The binding keeps the nested binding, not
      // the raw included view.
      return new CommonLayoutMedalBinding((ConstraintLayout) rootView, commonImageOneLevel,
          commonImageThreeLevel, commonImageTwoLevel, binding_commonIncludeLine2, commonLevelCon,
          commonTextMedalExpand, commonTextview30, commonViewBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
