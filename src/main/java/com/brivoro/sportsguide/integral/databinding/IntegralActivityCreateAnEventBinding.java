/*
 * Gives typed access to the views of the integral_activity_create_an_event layout, whose root is a
 * NestedScrollView. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id in a fixed order, wraps the included button layout in its own binding, and calls the
 * private constructor. The first id that cannot be found ends the lookup with a
 * NullPointerException that names that id, so a complete binding is returned or none at all.
 */
package com.brivoro.sportsguide.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.integral.R;

public final class IntegralActivityCreateAnEventBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the search root for every lookup in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText integralEditActivityDescription;

  @NonNull
  public final EditText integralEditActivityName;

  @NonNull
  public final EditText integralEditAddressDetail;

  @NonNull
  public final EditText integralEditCreateName;

  @NonNull
  public final EditText integralEditCreatePhone;

  @NonNull
  public final EditText integralEditJoinMax;

  @NonNull
  public final EditText integralEditJoinMin;

  @NonNull
  public final EditText integralEditRemark;

  @NonNull
  public final EditText integralEditSportProject;

  @NonNull
  public final ImageView integralImageActivityIcon;

  @NonNull
  public final ImageView integralImageAddIcon;

  /**
   * The included layout is held as its own binding, not as a plain View, so its children can be
   * reached through it.
   */
  @NonNull
  public final CommonLayoutButtonBinding integralIncludeButton;

  /**
   * Only the RecyclerView reference is kept; adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView integralRecyclePoliceReport;

  @NonNull
  public final TextView integralTextActivityEndTime;

  @NonNull
  public final TextView integralTextActivityStartTime;

  @NonNull
  public final TextView integralTextActivityType;

  @NonNull
  public final TextView integralTextAddress;

  @NonNull
  public final TextView integralTextJoinEndTime;

  @NonNull
  public final TextView integralTextJoinStartTime;

  @NonNull
  public final TextView integralTextPoliceReport;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private IntegralActivityCreateAnEventBinding(@NonNull NestedScrollView rootView, @NonNull EditText integralEditActivityDescription, @NonNull EditText integralEditActivityName, @NonNull EditText integralEditAddressDetail, @NonNull EditText integralEditCreateName, @NonNull EditText integralEditCreatePhone, @NonNull EditText integralEditJoinMax, @NonNull EditText integralEditJoinMin, @NonNull EditText integralEditRemark, @NonNull EditText integralEditSportProject, @NonNull ImageView integralImageActivityIcon, @NonNull ImageView integralImageAddIcon, @NonNull CommonLayoutButtonBinding integralIncludeButton, @NonNull RecyclerView integralRecyclePoliceReport, @NonNull TextView integralTextActivityEndTime, @NonNull TextView integralTextActivityStartTime, @NonNull TextView integralTextActivityType, @NonNull TextView integralTextAddress, @NonNull TextView integralTextJoinEndTime, @NonNull TextView integralTextJoinStartTime, @NonNull TextView integralTextPoliceReport) {
    this.rootView = rootView;
    this.integralEditActivityDescription = integralEditActivityDescription;
    this.integralEditActivityName = integralEditActivityName;
    this.integralEditAddressDetail = integralEditAddressDetail;
    this.integralEditCreateName = integralEditCreateName;
    this.integralEditCreatePhone = integralEditCreatePhone;
    this.integralEditJoinMax = integralEditJoinMax;
    this.integralEditJoinMin = integralEditJoinMin;
    this.integralEditRemark = integralEditRemark;
    this.integralEditSportProject = integralEditSportProject;
    this.integralImageActivityIcon = integralImageActivityIcon;
    this.integralImageAddIcon = integralImageAddIcon;
    this.integralIncludeButton = integralIncludeButton;
    this.integralRecyclePoliceReport = integralRecyclePoliceReport;
    this.integralTextActivityEndTime = integralTextActivityEndTime;
    this.integralTextActivityStartTime = integralTextActivityStartTime;
    this.integralTextActivityType = integralTextActivityType;
    this.integralTextAddress = integralTextAddress;
    this.integralTextJoinEndTime = integralTextJoinEndTime;
    this.integralTextJoinStartTime = integralTextJoinStartTime;
    this.integralTextPoliceReport = integralTextPoliceReport;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
   * later.
   */
  @NonNull
  public static IntegralActivityCreateAnEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralActivityCreateAnEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent is used only to build layout
    // params and the root is added by hand on the next line.
    View root = inflater.inflate(R.layout.integral_activity_create_an_event, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from this layout or a copy of it with the same ids; it is not checked in
   * any other way.
   */
  @NonNull
  public static IntegralActivityCreateAnEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so after any break the id variable holds the id
    // that failed.
    missingId: {
      // findViewById also matches rootView itself, so a root carrying this id would satisfy the
      // lookup.
      id = R.id.integral_edit_activity_description;
      EditText integralEditActivityDescription = rootView.findViewById(id);
      if (integralEditActivityDescription == null) {
        break missingId;
      }

      id = R.id.integral_edit_activity_name;
      EditText integralEditActivityName = rootView.findViewById(id);
      if (integralEditActivityName == null) {
        break missingId;
      }

      id = R.id.integral_edit_address_detail;
      EditText integralEditAddressDetail = rootView.findViewById(id);
      if (integralEditAddressDetail == null) {
        break missingId;
      }

      id = R.id.integral_edit_create_name;
      EditText integralEditCreateName = rootView.findViewById(id);
      if (integralEditCreateName == null) {
        break missingId;
      }

      id = R.id.integral_edit_create_phone;
      EditText integralEditCreatePhone = rootView.findViewById(id);
      if (integralEditCreatePhone == null) {
        break missingId;
      }

      id = R.id.integral_edit_join_max;
      EditText integralEditJoinMax = rootView.findViewById(id);
      if (integralEditJoinMax == null) {
        break missingId;
      }

      id = R.id.integral_edit_join_min;
      EditText integralEditJoinMin = rootView.findViewById(id);
      if (integralEditJoinMin == null) {
        break missingId;
      }

      id = R.id.integral_edit_remark;
      EditText integralEditRemark = rootView.findViewById(id);
      if (integralEditRemark == null) {
        break missingId;
      }

      id = R.id.integral_edit_sport_project;
      EditText integralEditSportProject = rootView.findViewById(id);
      if (integralEditSportProject == null) {
        break missingId;
      }

      id = R.id.integral_image_activity_icon;
      ImageView integralImageActivityIcon = rootView.findViewById(id);
      if (integralImageActivityIcon == null) {
        break missingId;
      }

      id = R.id.integral_image_add_icon;
      ImageView integralImageAddIcon = rootView.findViewById(id);
      if (integralImageAddIcon == null) {
        break missingId;
      }

      id = R.id.integral_include_button;
      // The include is looked up as a plain View, because only its existence is checked before it
      // is bound.
      View integralIncludeButton = rootView.findViewById(id);
      if (integralIncludeButton == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure inside the nested bind is raised
      // ahead of checks for views further down.
      CommonLayoutButtonBinding binding_integralIncludeButton = CommonLayoutButtonBinding.bind(integralIncludeButton);

      // The order is the same as the constructor's parameter order, and only the first missing
      // view is reported. For example, if integral_edit_join_max and integral_text_address are
      // both absent, join_max is named, because it is checked earlier.
      id = R.id.integral_recycle_police_report;
      RecyclerView integralRecyclePoliceReport = rootView.findViewById(id);
      if (integralRecyclePoliceReport == null) {
        break missingId;
      }

      id = R.id.integral_text_activity_end_time;
      TextView integralTextActivityEndTime = rootView.findViewById(id);
      if (integralTextActivityEndTime == null) {
        break missingId;
      }

      id = R.id.integral_text_activity_start_time;
      TextView integralTextActivityStartTime = rootView.findViewById(id);
      if (integralTextActivityStartTime == null) {
        break missingId;
      }

      id = R.id.integral_text_activity_type;
      TextView integralTextActivityType = rootView.findViewById(id);
      if (integralTextActivityType == null) {
        break missingId;
      }

      id = R.id.integral_text_address;
      TextView integralTextAddress = rootView.findViewById(id);
      if (integralTextAddress == null) {
        break missingId;
      }

      id = R.id.integral_text_join_end_time;
      TextView integralTextJoinEndTime = rootView.findViewById(id);
      if (integralTextJoinEndTime == null) {
        break missingId;
      }

      id = R.id.integral_text_join_start_time;
      TextView integralTextJoinStartTime = rootView.findViewById(id);
      if (integralTextJoinStartTime == null) {
        break missingId;
      }

      // This is the last required view; reaching the return means all twenty children were found.
      id = R.id.integral_text_police_report;
      TextView integralTextPoliceReport = rootView.findViewById(id);
      if (integralTextPoliceReport == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of any other type throws
      // ClassCastException even when every id is present.
      return new IntegralActivityCreateAnEventBinding((NestedScrollView) rootView, integralEditActivityDescription, integralEditActivityName, integralEditAddressDetail, integralEditCreateName, integralEditCreatePhone, integralEditJoinMax, integralEditJoinMin, integralEditRemark, integralEditSportProject, integralImageActivityIcon, integralImageAddIcon, binding_integralIncludeButton, integralRecyclePoliceReport, integralTextActivityEndTime, integralTextActivityStartTime, integralTextActivityType, integralTextAddress, integralTextJoinEndTime, integralTextJoinStartTime, integralTextPoliceReport);
    }
    // getResourceName returns the full "package:type/entry" form, so the message ends with
    // something like id/integral_edit_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
