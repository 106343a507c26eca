/*
 * Wraps the view tree of the integral_activity_task layout and exposes fifteen of its views as
 * final fields, so callers do not repeat lookups. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up each required id in a fixed order, and the private constructor
 * runs only once all of them are found. The commonIncludeTitle and integralIncludeButton fields
 * hold wrapper objects built from included subviews rather than plain views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutTitleBinding;
import com.brivoro.sportsguide.integral.R;

public final class IntegralActivityTaskBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the wrapper that CommonLayoutTitleBinding.bind built from the view with id
   * common_include_title, not that view itself, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonLayoutTitleBinding commonIncludeTitle;

  @NonNull
  public final ImageView integralImageview;

  @NonNull
  public final ImageView integralImageview2;

  /**
   * Like commonIncludeTitle, this holds a CommonLayoutButtonBinding wrapper around the view with
   * id integral_include_button rather than the raw view.
   */
  @NonNull
  public final CommonLayoutButtonBinding integralIncludeButton;

  @NonNull
  public final LinearLayout integralLineNum;

  @NonNull
  public final LinearLayout integralLinearlayout;

  @NonNull
  public final RecyclerView integralRecycleSign;

  @NonNull
  public final RecyclerView integralRecycleTask;

  @NonNull
  public final NestedScrollView integralScroll;

  @NonNull
  public final TextView integralTextNum;

  @NonNull
  public final TextView integralTextSignNum;

  @NonNull
  public final TextView integralTextTodayNum;

  @NonNull
  public final TextView integralTextview;

  @NonNull
  public final TextView integralTextview3;

  @NonNull
  public final View integralView;

  private IntegralActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutTitleBinding commonIncludeTitle, @NonNull ImageView integralImageview,
      @NonNull ImageView integralImageview2, @NonNull CommonLayoutButtonBinding integralIncludeButton,
      @NonNull LinearLayout integralLineNum, @NonNull LinearLayout integralLinearlayout,
      @NonNull RecyclerView integralRecycleSign, @NonNull RecyclerView integralRecycleTask,
      @NonNull NestedScrollView integralScroll, @NonNull TextView integralTextNum,
      @NonNull TextView integralTextSignNum, @NonNull TextView integralTextTodayNum,
      @NonNull TextView integralTextview, @NonNull TextView integralTextview3,
      @NonNull View integralView) {
    this.rootView = rootView;
    this.commonIncludeTitle = commonIncludeTitle;
    this.integralImageview = integralImageview;
    this.integralImageview2 = integralImageview2;
    this.integralIncludeButton = integralIncludeButton;
    this.integralLineNum = integralLineNum;
    this.integralLinearlayout = integralLinearlayout;
    this.integralRecycleSign = integralRecycleSign;
    this.integralRecycleTask = integralRecycleTask;
    this.integralScroll = integralScroll;
    this.integralTextNum = integralTextNum;
    this.integralTextSignNum = integralTextSignNum;
    this.integralTextTodayNum = integralTextTodayNum;
    this.integralTextview = integralTextview;
    this.integralTextview3 = integralTextview3;
    this.integralView = integralView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent to turn its own layout attributes into LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which is what bind needs; a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.integral_activity_task, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, searching rootView and its descendants, and
   * wraps them only if all are present; otherwise it throws a NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static IntegralActivityTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being sought: if
      // common_include_title and integral_imageview are found but integral_imageview2 is not, the
      // message names integral_imageview2.
      id = R.id.common_include_title;
      View commonIncludeTitle = rootView.findViewById(id);
      if (commonIncludeTitle == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found; if a later lookup fails, it is dropped
      // along with the other locals.
      CommonLayoutTitleBinding binding_commonIncludeTitle = CommonLayoutTitleBinding.bind(commonIncludeTitle);

      id = R.id.integral_imageview;
      ImageView integralImageview = rootView.findViewById(id);
      if (integralImageview == null) {
        break missingId;
      }

      id = R.id.integral_imageview2;
      ImageView integralImageview2 = rootView.findViewById(id);
      if (integralImageview2 == null) {
        break missingId;
      }

      id = R.id.integral_include_button;
      View integralIncludeButton = rootView.findViewById(id);
      if (integralIncludeButton == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_integralIncludeButton = CommonLayoutButtonBinding.bind(integralIncludeButton);

      id = R.id.integral_line_num;
      LinearLayout integralLineNum = rootView.findViewById(id);
      if (integralLineNum == null) {
        break missingId;
      }

      id = R.id.integral_linearlayout;
      LinearLayout integralLinearlayout = rootView.findViewById(id);
      if (integralLinearlayout == null) {
        break missingId;
      }

      id = R.id.integral_recycle_sign;
      RecyclerView integralRecycleSign = rootView.findViewById(id);
      if (integralRecycleSign == null) {
        break missingId;
      }

      id = R.id.integral_recycle_task;
      RecyclerView integralRecycleTask = rootView.findViewById(id);
      if (integralRecycleTask == null) {
        break missingId;
      }

      id = R.id.integral_scroll;
      NestedScrollView integralScroll = rootView.findViewById(id);
      if (integralScroll == null) {
        break missingId;
      }

      id = R.id.integral_text_num;
      TextView integralTextNum = rootView.findViewById(id);
      if (integralTextNum == null) {
        break missingId;
      }

      id = R.id.integral_text_sign_num;
      TextView integralTextSignNum = rootView.findViewById(id);
      if (integralTextSignNum == null) {
        break missingId;
      }

      id = R.id.integral_text_today_num;
      TextView integralTextTodayNum = rootView.findViewById(id);
      if (integralTextTodayNum == null) {
        break missingId;
      }

      id = R.id.integral_textview;
      TextView integralTextview = rootView.findViewById(id);
      if (integralTextview == null) {
        break missingId;
      }

      id = R.id.integral_textview3;
      TextView integralTextview3 = rootView.findViewById(id);
      if (integralTextview3 == null) {
        break missingId;
      }

      id = R.id.integral_view;
      View integralView = rootView.findViewById(id);
      if (integralView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // class passes all lookups and then throws ClassCastException here.
      return new IntegralActivityTaskBinding((ConstraintLayout) rootView, binding_commonIncludeTitle,
          integralImageview, integralImageview2, binding_integralIncludeButton, integralLineNum,
          integralLinearlayout, integralRecycleSign, integralRecycleTask, integralScroll,
          integralTextNum, integralTextSignNum, integralTextTodayNum, integralTextview,
          integralTextview3, integralView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
