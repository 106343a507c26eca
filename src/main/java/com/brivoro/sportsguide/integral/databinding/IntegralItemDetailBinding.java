/*
 * Wraps the integral_item_detail layout, exposing its ConstraintLayout root and eight children:
 * one ImageView, one LinearLayout and six TextViews. Both inflate overloads feed the inflated root
 * to bind. bind searches the root for each id in the order the fields are declared and returns a
 * new instance only if every search succeeds. All references are final, so each instance stays
 * tied to the one tree it was bound to.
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

import com.brivoro.sportsguide.integral.R;

public final class IntegralItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView integralImageview4;

  @NonNull
  public final LinearLayout integralLinearlayout2;

  @NonNull
  public final TextView integralTextGetNum;

  @NonNull
  public final TextView integralTextTaskName;

  @NonNull
  public final TextView integralTextTaskScore;

  @NonNull
  public final TextView integralTextTaskType;

  @NonNull
  public final TextView integralTextTime;

  @NonNull
  public final TextView integralTextUseNum;

  /**
   * Private; bind is its only caller and passes only non-null views, so none of these fields can
   * be null.
   */
  private IntegralItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView integralImageview4, @NonNull LinearLayout integralLinearlayout2,
      @NonNull TextView integralTextGetNum, @NonNull TextView integralTextTaskName,
      @NonNull TextView integralTextTaskScore, @NonNull TextView integralTextTaskType,
      @NonNull TextView integralTextTime, @NonNull TextView integralTextUseNum) {
    this.rootView = rootView;
    this.integralImageview4 = integralImageview4;
    this.integralLinearlayout2 = integralLinearlayout2;
    this.integralTextGetNum = integralTextGetNum;
    this.integralTextTaskName = integralTextTaskName;
    this.integralTextTaskScore = integralTextTaskScore;
    this.integralTextTaskType = integralTextTaskType;
    this.integralTextTime = integralTextTime;
    this.integralTextUseNum = integralTextUseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; the tree is added to it
    // separately by addView if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.integral_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id first, then searches rootView and its descendants. A null result breaks
      // out with id still naming the view sought; a missing integral_text_task_type leaves id at
      // that value even though integral_imageview4 through integral_text_task_score were found.
      id = R.id.integral_imageview4;
      ImageView integralImageview4 = rootView.findViewById(id);
      if (integralImageview4 == null) {
        break missingId;
      }

      id = R.id.integral_linearlayout2;
      LinearLayout integralLinearlayout2 = rootView.findViewById(id);
      if (integralLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.integral_text_get_num;
      // The TextView lookups accept any subclass of TextView under these ids; a view of an
      // unrelated class throws ClassCastException at the assignment.
      TextView integralTextGetNum = rootView.findViewById(id);
      if (integralTextGetNum == null) {
        break missingId;
      }

      id = R.id.integral_text_task_name;
      TextView integralTextTaskName = rootView.findViewById(id);
      if (integralTextTaskName == null) {
        break missingId;
      }

      id = R.id.integral_text_task_score;
      TextView integralTextTaskScore = rootView.findViewById(id);
      if (integralTextTaskScore == null) {
        break missingId;
      }

      id = R.id.integral_text_task_type;
      TextView integralTextTaskType = rootView.findViewById(id);
      if (integralTextTaskType == null) {
        break missingId;
      }

      id = R.id.integral_text_time;
      TextView integralTextTime = rootView.findViewById(id);
      if (integralTextTime == null) {
        break missingId;
      }

      id = R.id.integral_text_use_num;
      TextView integralTextUseNum = rootView.findViewById(id);
      if (integralTextUseNum == null) {
        break missingId;
      }

      return new IntegralItemDetailBinding((ConstraintLayout) rootView, integralImageview4,
          integralLinearlayout2, integralTextGetNum, integralTextTaskName, integralTextTaskScore,
          integralTextTaskType, integralTextTime, integralTextUseNum);
    }
    // Only reached after a break; the message carries the resource name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
