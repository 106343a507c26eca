/*
 * Wraps the views of the layout R.layout.sporty_activity_report in one object with a typed field
 * for each view. Callers get an instance from one of the two inflate methods or from bind, and
 * bind is the only place where the private constructor is called. bind looks up every required
 * view by id, in a fixed order. It stops at the first one it can't find and throws, so a binding
 * never exists with a view missing. The root ConstraintLayout is stored twice: once as rootView,
 * which getRoot returns, and once as sportyConMain.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.sporty.R;

/**
 * Every field is final and is set once, so the view references never change after bind returns.
 */
public final class SportyActivityReportBinding implements ViewBinding {
  /**
   * This is the same object as sportyConMain, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sportyConMain;

  @NonNull
  public final EditText sportyEditPhone;

  @NonNull
  public final EditText sportyEditRemark;

  /**
   * Holds a nested binding rather than a raw View, so the child views of this included layout are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CommonLayoutLineBinding sportyInclude1;

  @NonNull
  public final CommonLayoutLineBinding sportyInclude2;

  @NonNull
  public final CommonLayoutButtonBinding sportyInclude4;

  @NonNull
  public final LinearLayout sportyLinePhone;

  @NonNull
  public final LinearLayout sportyLineReportRemark;

  @NonNull
  public final LinearLayout sportyLineReportType;

  @NonNull
  public final TextView sportyTextType;

  @NonNull
  public final View sportyView;

  /**
   * The constructor is private, so bind is the only caller, and bind has already checked every
   * argument for null.
   */
  private SportyActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sportyConMain, @NonNull EditText sportyEditPhone,
      @NonNull EditText sportyEditRemark, @NonNull CommonLayoutLineBinding sportyInclude1,
      @NonNull CommonLayoutLineBinding sportyInclude2,
      @NonNull CommonLayoutButtonBinding sportyInclude4, @NonNull LinearLayout sportyLinePhone,
      @NonNull LinearLayout sportyLineReportRemark, @NonNull LinearLayout sportyLineReportType,
      @NonNull TextView sportyTextType, @NonNull View sportyView) {
    this.rootView = rootView;
    this.sportyConMain = sportyConMain;
    this.sportyEditPhone = sportyEditPhone;
    this.sportyEditRemark = sportyEditRemark;
    this.sportyInclude1 = sportyInclude1;
    this.sportyInclude2 = sportyInclude2;
    this.sportyInclude4 = sportyInclude4;
    this.sportyLinePhone = sportyLinePhone;
    this.sportyLineReportRemark = sportyLineReportRemark;
    this.sportyLineReportType = sportyLineReportType;
    this.sportyTextType = sportyTextType;
    this.sportyView = sportyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without layout params from any container, and the
   * caller must attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static SportyActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws. The inflater is
   * always told not to attach, and attaching is done here instead; a non-null parent is still used
   * to create fitting layout params for the root.
   */
  @NonNull
  public static SportyActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sporty_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast inside throws ClassCastException.
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static SportyActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is sportyConMain, so this field needs no lookup and can't be the cause of
      // the missing-view exception.
      ConstraintLayout sportyConMain = (ConstraintLayout) rootView;

      id = R.id.sporty_edit_phone;
      EditText sportyEditPhone = rootView.findViewById(id);
      if (sportyEditPhone == null) {
        break missingId;
      }

      id = R.id.sporty_edit_remark;
      EditText sportyEditRemark = rootView.findViewById(id);
      if (sportyEditRemark == null) {
        break missingId;
      }

      // The include is found by its own id, and then CommonLayoutLineBinding.bind checks that
      // layout's children, so a missing child inside it fails there and not through this method's
      // exception.
      id = R.id.sporty_include_1;
      View sportyInclude1 = rootView.findViewById(id);
      if (sportyInclude1 == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_sportyInclude1 = CommonLayoutLineBinding.bind(sportyInclude1);

      id = R.id.sporty_include_2;
      View sportyInclude2 = rootView.findViewById(id);
      if (sportyInclude2 == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_sportyInclude2 = CommonLayoutLineBinding.bind(sportyInclude2);

      id = R.id.sporty_include4;
      View sportyInclude4 = rootView.findViewById(id);
      if (sportyInclude4 == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_sportyInclude4 = CommonLayoutButtonBinding.bind(sportyInclude4);

      id = R.id.sporty_line_phone;
      LinearLayout sportyLinePhone = rootView.findViewById(id);
      if (sportyLinePhone == null) {
        break missingId;
      }

      id = R.id.sporty_line_report_remark;
      LinearLayout sportyLineReportRemark = rootView.findViewById(id);
      if (sportyLineReportRemark == null) {
        break missingId;
      }

      id = R.id.sporty_line_report_type;
      LinearLayout sportyLineReportType = rootView.findViewById(id);
      if (sportyLineReportType == null) {
        break missingId;
      }

      id = R.id.sporty_text_type;
      TextView sportyTextType = rootView.findViewById(id);
      if (sportyTextType == null) {
        break missingId;
      }

      id = R.id.sporty_view;
      View sportyView = rootView.findViewById(id);
      if (sportyView == null) {
        break missingId;
      }

      return new SportyActivityReportBinding((ConstraintLayout) rootView, sportyConMain,
          sportyEditPhone, sportyEditRemark, binding_sportyInclude1, binding_sportyInclude2,
          binding_sportyInclude4, sportyLinePhone, sportyLineReportRemark, sportyLineReportType,
          sportyTextType, sportyView);
    }
    // Control reaches this line only through a break, and id still holds the lookup that failed.
    // For example, if sporty_edit_remark is absent, the message ends in "id/sporty_edit_remark",
    // and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
