/*
 * Binds the views of the my_fragment_new layout to typed final fields so callers skip repeated
 * lookups. inflate builds the layout and passes its root to bind, which finds each required child
 * by ID in a fixed order, stops at the first one absent and throws an exception naming that
 * resource. Otherwise bind casts the root to SmartRefreshLayout and hands all references to the
 * private constructor. getRoot returns that same root, which is also exposed as myRefresh.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyFragmentNewBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to SmartRefreshLayout; getRoot returns it and myRefresh
   * holds the same reference.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like every public field, this is set once by the private constructor after bind has checked it
   * is non-null, so holders can use it without null checks.
   */
  @NonNull
  public final ConstraintLayout myConCertification;

  @NonNull
  public final ConstraintLayout myConInfo;

  @NonNull
  public final ConstraintLayout myConUnCertification;

  /**
   * Typed as MyRoundImageView, so bind's assignment from findViewById's generic result throws
   * ClassCastException if the layout element with this ID is some other view type; the same rule
   * applies to every typed field here.
   */
  @NonNull
  public final MyRoundImageView myImageHead;

  @NonNull
  public final ImageView myImageUpdateUser;

  @NonNull
  public final ImageView myImageview13;

  @NonNull
  public final ImageView myImageview14;

  @NonNull
  public final ImageView myImageview15;

  @NonNull
  public final ImageView myImageview16;

  /**
   * The binding only holds this reference; it installs no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView myRecycleMenum;

  /**
   * Same object as rootView: the layout root is itself the refresh layout, so bind does no child
   * lookup for it.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  /**
   * The binding never writes to the TextView references from here down; it only finds and stores
   * them.
   */
  @NonNull
  public final TextView myTextActivity;

  @NonNull
  public final TextView myTextActivityCount;

  @NonNull
  public final TextView myTextAddActivityCount;

  @NonNull
  public final TextView myTextAddRegisterCount;

  @NonNull
  public final TextView myTextBill;

  @NonNull
  public final TextView myTextCertificateLookDetail;

  @NonNull
  public final TextView myTextCertification;

  @NonNull
  public final TextView myTextDynamicCount;

  @NonNull
  public final TextView myTextFanCount;

  @NonNull
  public final TextView myTextFocusOnCount;

  @NonNull
  public final TextView myTextRealName;

  @NonNull
  public final TextView myTextRegisterCount;

  @NonNull
  public final TextView myTextReport;

  @NonNull
  public final TextView myTextReportInformation;

  @NonNull
  public final TextView myTextSexAddress;

  @NonNull
  public final TextView myTextShare;

  @NonNull
  public final TextView myTextview21;

  @NonNull
  public final TextView myTextview26;

  @NonNull
  public final TextView myTextview28;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor copies all 31 references without further checks.
   */
  private MyFragmentNewBinding(@NonNull SmartRefreshLayout rootView, @NonNull ConstraintLayout myConCertification, @NonNull ConstraintLayout myConInfo, @NonNull ConstraintLayout myConUnCertification, @NonNull MyRoundImageView myImageHead, @NonNull ImageView myImageUpdateUser, @NonNull ImageView myImageview13, @NonNull ImageView myImageview14, @NonNull ImageView myImageview15, @NonNull ImageView myImageview16, @NonNull RecyclerView myRecycleMenum, @NonNull SmartRefreshLayout myRefresh, @NonNull TextView myTextActivity, @NonNull TextView myTextActivityCount, @NonNull TextView myTextAddActivityCount, @NonNull TextView myTextAddRegisterCount, @NonNull TextView myTextBill, @NonNull TextView myTextCertificateLookDetail, @NonNull TextView myTextCertification, @NonNull TextView myTextDynamicCount, @NonNull TextView myTextFanCount, @NonNull TextView myTextFocusOnCount, @NonNull TextView myTextRealName, @NonNull TextView myTextRegisterCount, @NonNull TextView myTextReport, @NonNull TextView myTextReportInformation, @NonNull TextView myTextSexAddress, @NonNull TextView myTextShare, @NonNull TextView myTextview21, @NonNull TextView myTextview26, @NonNull TextView myTextview28) {
    this.rootView = rootView;
    this.myConCertification = myConCertification;
    this.myConInfo = myConInfo;
    this.myConUnCertification = myConUnCertification;
    this.myImageHead = myImageHead;
    this.myImageUpdateUser = myImageUpdateUser;
    this.myImageview13 = myImageview13;
    this.myImageview14 = myImageview14;
    this.myImageview15 = myImageview15;
    this.myImageview16 = myImageview16;
    this.myRecycleMenum = myRecycleMenum;
    this.myRefresh = myRefresh;
    this.myTextActivity = myTextActivity;
    this.myTextActivityCount = myTextActivityCount;
    this.myTextAddActivityCount = myTextAddActivityCount;
    this.myTextAddRegisterCount = myTextAddRegisterCount;
    this.myTextBill = myTextBill;
    this.myTextCertificateLookDetail = myTextCertificateLookDetail;
    this.myTextCertification = myTextCertification;
    this.myTextDynamicCount = myTextDynamicCount;
    this.myTextFanCount = myTextFanCount;
    this.myTextFocusOnCount = myTextFocusOnCount;
    this.myTextRealName = myTextRealName;
    this.myTextRegisterCount = myTextRegisterCount;
    this.myTextReport = myTextReport;
    this.myTextReportInformation = myTextReportInformation;
    this.myTextSexAddress = myTextSexAddress;
    this.myTextShare = myTextShare;
    this.myTextview21 = myTextview21;
    this.myTextview26 = myTextview26;
    this.myTextview28 = myTextview28;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root typed as SmartRefreshLayout, which is narrower than the View that
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static MyFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only supplies layout params for the root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.my_fragment_new, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // The same bind path serves both inflated roots and roots supplied from outside.
    return bind(root);
  }

  /**
   * Checks 29 child IDs in a fixed order, then uses the root itself as the thirtieth view; the
   * first missing ID aborts the whole binding, so a partial binding is never returned.
   */
  @NonNull
  public static MyFragmentNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Labeled block: a null lookup breaks to the error path below, while success returns from
    // inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.my_con_certification;
      ConstraintLayout myConCertification = rootView.findViewById(id);
      if (myConCertification == null) {
        // Example: if the layout has no my_con_certification view, the break leaves id equal to
        // R.id.my_con_certification, and the exception message ends with that ID's resource name
        // in package:id/my_con_certification form.
        break missingId;
      }

      // findViewById searches the whole subtree, so each lookup matches descendants of the root at
      // any depth, not only its direct children.
      id = R.id.my_con_info;
      ConstraintLayout myConInfo = rootView.findViewById(id);
      if (myConInfo == null) {
        break missingId;
      }

      id = R.id.my_con_un_certification;
      ConstraintLayout myConUnCertification = rootView.findViewById(id);
      if (myConUnCertification == null) {
        break missingId;
      }

      id = R.id.my_image_head;
      MyRoundImageView myImageHead = rootView.findViewById(id);
      if (myImageHead == null) {
        break missingId;
      }

      id = R.id.my_image_update_user;
      ImageView myImageUpdateUser = rootView.findViewById(id);
      if (myImageUpdateUser == null) {
        break missingId;
      }

      id = R.id.my_imageview13;
      ImageView myImageview13 = rootView.findViewById(id);
      if (myImageview13 == null) {
        break missingId;
      }

      id = R.id.my_imageview14;
      ImageView myImageview14 = rootView.findViewById(id);
      if (myImageview14 == null) {
        break missingId;
      }

      id = R.id.my_imageview15;
      ImageView myImageview15 = rootView.findViewById(id);
      if (myImageview15 == null) {
        break missingId;
      }

      id = R.id.my_imageview16;
      ImageView myImageview16 = rootView.findViewById(id);
      if (myImageview16 == null) {
        break missingId;
      }

      id = R.id.my_recycle_menum;
      RecyclerView myRecycleMenum = rootView.findViewById(id);
      if (myRecycleMenum == null) {
        break missingId;
      }

      id = R.id.my_text_activity;
      TextView myTextActivity = rootView.findViewById(id);
      if (myTextActivity == null) {
        break missingId;
      }

      id = R.id.my_text_activity_count;
      TextView myTextActivityCount = rootView.findViewById(id);
      if (myTextActivityCount == null) {
        break missingId;
      }

      id = R.id.my_text_add_activity_count;
      TextView myTextAddActivityCount = rootView.findViewById(id);
      if (myTextAddActivityCount == null) {
        break missingId;
      }

      id = R.id.my_text_add_register_count;
      TextView myTextAddRegisterCount = rootView.findViewById(id);
      if (myTextAddRegisterCount == null) {
        break missingId;
      }

      id = R.id.my_text_bill;
      TextView myTextBill = rootView.findViewById(id);
      if (myTextBill == null) {
        break missingId;
      }

      id = R.id.my_text_certificate_look_detail;
      TextView myTextCertificateLookDetail = rootView.findViewById(id);
      if (myTextCertificateLookDetail == null) {
        break missingId;
      }

      id = R.id.my_text_certification;
      TextView myTextCertification = rootView.findViewById(id);
      if (myTextCertification == null) {
        break missingId;
      }

      id = R.id.my_text_dynamic_count;
      TextView myTextDynamicCount = rootView.findViewById(id);
      if (myTextDynamicCount == null) {
        break missingId;
      }

      id = R.id.my_text_fan_count;
      TextView myTextFanCount = rootView.findViewById(id);
      if (myTextFanCount == null) {
        break missingId;
      }

      id = R.id.my_text_focus_on_count;
      TextView myTextFocusOnCount = rootView.findViewById(id);
      if (myTextFocusOnCount == null) {
        break missingId;
      }

      id = R.id.my_text_real_name;
      TextView myTextRealName = rootView.findViewById(id);
      if (myTextRealName == null) {
        break missingId;
      }

      id = R.id.my_text_register_count;
      TextView myTextRegisterCount = rootView.findViewById(id);
      if (myTextRegisterCount == null) {
        break missingId;
      }

      id = R.id.my_text_report;
      TextView myTextReport = rootView.findViewById(id);
      if (myTextReport == null) {
        break missingId;
      }

      id = R.id.my_text_report_information;
      TextView myTextReportInformation = rootView.findViewById(id);
      if (myTextReportInformation == null) {
        break missingId;
      }

      id = R.id.my_text_sex_address;
      TextView myTextSexAddress = rootView.findViewById(id);
      if (myTextSexAddress == null) {
        break missingId;
      }

      id = R.id.my_text_share;
      TextView myTextShare = rootView.findViewById(id);
      if (myTextShare == null) {
        break missingId;
      }

      id = R.id.my_textview21;
      TextView myTextview21 = rootView.findViewById(id);
      if (myTextview21 == null) {
        break missingId;
      }

      id = R.id.my_textview26;
      TextView myTextview26 = rootView.findViewById(id);
      if (myTextview26 == null) {
        break missingId;
      }

      id = R.id.my_textview28;
      TextView myTextview28 = rootView.findViewById(id);
      if (myTextview28 == null) {
        break missingId;
      }

      // Not looked up: the root is reused, and if the root is another type this cast throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView;

      // Argument order must match the constructor's parameters; most are TextViews, so swapping
      // two would compile and silently bind the wrong views.
      return new MyFragmentNewBinding((SmartRefreshLayout) rootView, myConCertification, myConInfo, myConUnCertification, myImageHead, myImageUpdateUser, myImageview13, myImageview14, myImageview15, myImageview16, myRecycleMenum, myRefresh, myTextActivity, myTextActivityCount, myTextAddActivityCount, myTextAddRegisterCount, myTextBill, myTextCertificateLookDetail, myTextCertification, myTextDynamicCount, myTextFanCount, myTextFocusOnCount, myTextRealName, myTextRegisterCount, myTextReport, myTextReportInformation, myTextSexAddress, myTextShare, myTextview21, myTextview26, myTextview28);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name, and
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks one of these
    // IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
