/*
 * Wraps the views of R.layout.sporty_activity_run_set_target_del in one binding with twenty final,
 * typed fields. These include two included layouts, which are held as nested bindings, three
 * RecyclerViews and two WheelViews. Callers use inflate to build the tree, or bind if the tree
 * already exists. bind runs one lookup per id in field order and builds the binding only after the
 * last lookup succeeds, so every field is non-null. It fills no adapters, wheels or text, so all
 * such setup is done by the holder of the binding after bind returns.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayout10LineBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.sporty.R;
import com.wx.wheelview.widget.WheelView;

/**
 * The fields are fixed at construction, so replacing a view in the tree later does not update the
 * reference held here.
 */
public final class SportyActivityRunSetTargetDelBinding implements ViewBinding {
  /**
   * The cast root passed in by bind, and the object that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is CommonLayout10LineBinding, not the CommonLayoutLineBinding used by a field of the
   * same name in the report binding, so the two expose different child views.
   */
  @NonNull
  public final CommonLayout10LineBinding sportyInclude2;

  /**
   * Has the same type and id as the field of this name in SportyActivityRunSetTargetBinding, but
   * each binding wraps its own instance inside its own layout.
   */
  @NonNull
  public final CommonLayoutButtonBinding sportyIncludeRun;

  @NonNull
  public final LinearLayout sportyLineDistance;

  @NonNull
  public final LinearLayout sportyLineDuration;

  @NonNull
  public final LinearLayout sportyLineTopSelect;

  /**
   * Nothing here sets a layout manager or an adapter on these three RecyclerViews, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView sportyRecycleConsume;

  @NonNull
  public final RecyclerView sportyRecycleDistance;

  @NonNull
  public final RecyclerView sportyRecycleDuration;

  @NonNull
  public final TextView sportySelectTextConsume;

  @NonNull
  public final TextView sportySelectTextDistance;

  @NonNull
  public final TextView sportySelectTextDuration;

  @NonNull
  public final View sportySelectViewConsume;

  @NonNull
  public final View sportySelectViewDistance;

  @NonNull
  public final View sportySelectViewDuration;

  @NonNull
  public final TextView sportyTextCustomizeTarget;

  @NonNull
  public final TextView sportyTextRemark;

  @NonNull
  public final TextView sportyTextTargetData;

  @NonNull
  public final TextView sportyTextUnit;

  /**
   * A com.wx.wheelview WheelView. Its items and style must be set by the caller, because bind only
   * finds it.
   */
  @NonNull
  public final WheelView sportyWheelDistance;

  @NonNull
  public final WheelView sportyWheelDuration;

  /**
   * Takes twenty-one positional arguments, with long runs of the same type: three RecyclerViews,
   * three plain Views and seven TextViews. The order must match the call in bind exactly, since a
   * swap inside one of these runs still compiles.
   */
  private SportyActivityRunSetTargetDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayout10LineBinding sportyInclude2,
      @NonNull CommonLayoutButtonBinding sportyIncludeRun,
      @NonNull LinearLayout sportyLineDistance, @NonNull LinearLayout sportyLineDuration,
      @NonNull LinearLayout sportyLineTopSelect, @NonNull RecyclerView sportyRecycleConsume,
      @NonNull RecyclerView sportyRecycleDistance, @NonNull RecyclerView sportyRecycleDuration,
      @NonNull TextView sportySelectTextConsume, @NonNull TextView sportySelectTextDistance,
      @NonNull TextView sportySelectTextDuration, @NonNull View sportySelectViewConsume,
      @NonNull View sportySelectViewDistance, @NonNull View sportySelectViewDuration,
      @NonNull TextView sportyTextCustomizeTarget, @NonNull TextView sportyTextRemark,
      @NonNull TextView sportyTextTargetData, @NonNull TextView sportyTextUnit,
      @NonNull WheelView sportyWheelDistance, @NonNull WheelView sportyWheelDuration) {
    this.rootView = rootView;
    this.sportyInclude2 = sportyInclude2;
    this.sportyIncludeRun = sportyIncludeRun;
    this.sportyLineDistance = sportyLineDistance;
    this.sportyLineDuration = sportyLineDuration;
    this.sportyLineTopSelect = sportyLineTopSelect;
    this.sportyRecycleConsume = sportyRecycleConsume;
    this.sportyRecycleDistance = sportyRecycleDistance;
    this.sportyRecycleDuration = sportyRecycleDuration;
    this.sportySelectTextConsume = sportySelectTextConsume;
    this.sportySelectTextDistance = sportySelectTextDistance;
    this.sportySelectTextDuration = sportySelectTextDuration;
    this.sportySelectViewConsume = sportySelectViewConsume;
    this.sportySelectViewDistance = sportySelectViewDistance;
    this.sportySelectViewDuration = sportySelectViewDuration;
    this.sportyTextCustomizeTarget = sportyTextCustomizeTarget;
    this.sportyTextRemark = sportyTextRemark;
    this.sportyTextTargetData = sportyTextTargetData;
    this.sportyTextUnit = sportyTextUnit;
    this.sportyWheelDistance = sportyWheelDistance;
    this.sportyWheelDuration = sportyWheelDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityRunSetTargetDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at parent.addView. Otherwise parent, when
   * given, only supplies layout params during inflation.
   */
  @NonNull
  public static SportyActivityRunSetTargetDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sporty_activity_run_set_target_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup also casts the found view to the field's type, so a view of the wrong class under
   * a listed id throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static SportyActivityRunSetTargetDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This uses R.id.sporty_include2, which is a different resource entry from the
      // sporty_include_2 looked up by the report binding.
      id = R.id.sporty_include2;
      View sportyInclude2 = rootView.findViewById(id);
      if (sportyInclude2 == null) {
        break missingId;
      }
      // Binding the include checks that layout's own children, so this call can throw before any
      // later id in this method is tried.
      CommonLayout10LineBinding binding_sportyInclude2 = CommonLayout10LineBinding.bind(sportyInclude2);

      id = R.id.sporty_include_run;
      View sportyIncludeRun = rootView.findViewById(id);
      if (sportyIncludeRun == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_sportyIncludeRun = CommonLayoutButtonBinding.bind(sportyIncludeRun);

      id = R.id.sporty_line_distance;
      LinearLayout sportyLineDistance = rootView.findViewById(id);
      if (sportyLineDistance == null) {
        break missingId;
      }

      id = R.id.sporty_line_duration;
      LinearLayout sportyLineDuration = rootView.findViewById(id);
      if (sportyLineDuration == null) {
        break missingId;
      }

      id = R.id.sporty_line_top_select;
      LinearLayout sportyLineTopSelect = rootView.findViewById(id);
      if (sportyLineTopSelect == null) {
        break missingId;
      }

      // These three lookups need a RecyclerView, or a subclass of it, under each id.
      id = R.id.sporty_recycle_consume;
      RecyclerView sportyRecycleConsume = rootView.findViewById(id);
      if (sportyRecycleConsume == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_distance;
      RecyclerView sportyRecycleDistance = rootView.findViewById(id);
      if (sportyRecycleDistance == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_duration;
      RecyclerView sportyRecycleDuration = rootView.findViewById(id);
      if (sportyRecycleDuration == null) {
        break missingId;
      }

      id = R.id.sporty_select_text_consume;
      TextView sportySelectTextConsume = rootView.findViewById(id);
      if (sportySelectTextConsume == null) {
        break missingId;
      }

      id = R.id.sporty_select_text_distance;
      TextView sportySelectTextDistance = rootView.findViewById(id);
      if (sportySelectTextDistance == null) {
        break missingId;
      }

      id = R.id.sporty_select_text_duration;
      TextView sportySelectTextDuration = rootView.findViewById(id);
      if (sportySelectTextDuration == null) {
        break missingId;
      }

      id = R.id.sporty_select_view_consume;
      View sportySelectViewConsume = rootView.findViewById(id);
      if (sportySelectViewConsume == null) {
        break missingId;
      }

      id = R.id.sporty_select_view_distance;
      View sportySelectViewDistance = rootView.findViewById(id);
      if (sportySelectViewDistance == null) {
        break missingId;
      }

      id = R.id.sporty_select_view_duration;
      View sportySelectViewDuration = rootView.findViewById(id);
      if (sportySelectViewDuration == null) {
        break missingId;
      }

      id = R.id.sporty_text_customize_target;
      TextView sportyTextCustomizeTarget = rootView.findViewById(id);
      if (sportyTextCustomizeTarget == null) {
        break missingId;
      }

      id = R.id.sporty_text_remark;
      TextView sportyTextRemark = rootView.findViewById(id);
      if (sportyTextRemark == null) {
        break missingId;
      }

      id = R.id.sporty_text_target_data;
      TextView sportyTextTargetData = rootView.findViewById(id);
      if (sportyTextTargetData == null) {
        break missingId;
      }

      id = R.id.sporty_text_unit;
      TextView sportyTextUnit = rootView.findViewById(id);
      if (sportyTextUnit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout puts a view other than a WheelView, or a
      // subclass of it, under this id.
      id = R.id.sporty_wheel_distance;
      WheelView sportyWheelDistance = rootView.findViewById(id);
      if (sportyWheelDistance == null) {
        break missingId;
      }

      id = R.id.sporty_wheel_duration;
      WheelView sportyWheelDuration = rootView.findViewById(id);
      if (sportyWheelDuration == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast of rootView here is the only check
      // that the root is a ConstraintLayout.
      return new SportyActivityRunSetTargetDelBinding((ConstraintLayout) rootView,
          binding_sportyInclude2, binding_sportyIncludeRun, sportyLineDistance, sportyLineDuration,
          sportyLineTopSelect, sportyRecycleConsume, sportyRecycleDistance, sportyRecycleDuration,
          sportySelectTextConsume, sportySelectTextDistance, sportySelectTextDuration,
          sportySelectViewConsume, sportySelectViewDistance, sportySelectViewDuration,
          sportyTextCustomizeTarget, sportyTextRemark, sportyTextTargetData, sportyTextUnit,
          sportyWheelDistance, sportyWheelDuration);
    }
    // id holds the id of the lookup that failed. For example, if the two includes are found but
    // sporty_line_distance is absent, the message names sporty_line_distance, and the seventeen
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
