/*
 * Wraps the integral_item_task layout: a ConstraintLayout root plus an ImageView, a LinearLayout,
 * a ProgressBar and four TextViews. inflate creates the tree and hands its root to bind, which
 * resolves all seven ids before calling the private constructor. On the first id it cannot find,
 * bind throws a NullPointerException carrying that id's resource name.
 */
package com.brivoro.sportsguide.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.integral.R;

public final class IntegralItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView integralImageview3;

  @NonNull
  public final LinearLayout integralLineProgress;

  @NonNull
  public final ProgressBar integralProgressbar;

  @NonNull
  public final TextView integralTextBtnStatus;

  @NonNull
  public final TextView integralTextItemNumRemark;

  @NonNull
  public final TextView integralTextProgress;

  @NonNull
  public final TextView integralTextTaskName;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private IntegralItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView integralImageview3, @NonNull LinearLayout integralLineProgress,
      @NonNull ProgressBar integralProgressbar, @NonNull TextView integralTextBtnStatus,
      @NonNull TextView integralTextItemNumRemark, @NonNull TextView integralTextProgress,
      @NonNull TextView integralTextTaskName) {
    this.rootView = rootView;
    this.integralImageview3 = integralImageview3;
    this.integralLineProgress = integralLineProgress;
    this.integralProgressbar = integralProgressbar;
    this.integralTextBtnStatus = integralTextBtnStatus;
    this.integralTextItemNumRemark = integralTextItemNumRemark;
    this.integralTextProgress = integralTextProgress;
    this.integralTextTaskName = integralTextTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply LayoutParams for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; passing true would instead
    // hand the parent to bind, which would then search the parent's whole tree.
    View root = inflater.inflate(R.layout.integral_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Check order decides the reported id: if integral_progressbar and integral_text_task_name
      // are both absent, the message names integral_progressbar, since it comes first.
      id = R.id.integral_imageview3;
      ImageView integralImageview3 = rootView.findViewById(id);
      if (integralImageview3 == null) {
        break missingId;
      }

      id = R.id.integral_line_progress;
      LinearLayout integralLineProgress = rootView.findViewById(id);
      if (integralLineProgress == null) {
        break missingId;
      }

      id = R.id.integral_progressbar;
      // The result is cast to ProgressBar at the assignment, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view exception.
      ProgressBar integralProgressbar = rootView.findViewById(id);
      if (integralProgressbar == null) {
        break missingId;
      }

      id = R.id.integral_text_btn_status;
      TextView integralTextBtnStatus = rootView.findViewById(id);
      if (integralTextBtnStatus == null) {
        break missingId;
      }

      id = R.id.integral_text_item_num_remark;
      TextView integralTextItemNumRemark = rootView.findViewById(id);
      if (integralTextItemNumRemark == null) {
        break missingId;
      }

      id = R.id.integral_text_progress;
      TextView integralTextProgress = rootView.findViewById(id);
      if (integralTextProgress == null) {
        break missingId;
      }

      id = R.id.integral_text_task_name;
      // The same id name also appears in IntegralItemDetailBinding; findViewById only searches
      // this rootView's tree, so each binding finds its own view.
      TextView integralTextTaskName = rootView.findViewById(id);
      if (integralTextTaskName == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-ConstraintLayout root throws
      // ClassCastException only here.
      return new IntegralItemTaskBinding((ConstraintLayout) rootView, integralImageview3,
          integralLineProgress, integralProgressbar, integralTextBtnStatus,
          integralTextItemNumRemark, integralTextProgress, integralTextTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
