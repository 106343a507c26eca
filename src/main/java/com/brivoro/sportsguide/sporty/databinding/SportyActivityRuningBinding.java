/*
 * Holds typed references to the views with IDs in the sporty_activity_runing layout, so callers
 * reach them without their own lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up forty-one IDs under that root in a fixed order and
 * constructs the binding only once every one is found. The first ID that cannot be found stops
 * binding with a NullPointerException naming that resource, so a partly filled binding is never
 * returned. All fields are final, so a binding keeps the same views for its whole life.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bralaro.androidbaseframemvvm.common.ui.view.LongClickProgressView;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityRuningBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sportyConstraintLayout1;

  @NonNull
  public final ConstraintLayout sportyConstraintLayoutPause;

  @NonNull
  public final ImageView sportyImage1;

  @NonNull
  public final ImageView sportyImage2;

  @NonNull
  public final ImageView sportyImage3;

  @NonNull
  public final ImageView sportyImageGps;

  @NonNull
  public final ImageView sportyImageLock;

  /**
   * Declared as a plain View rather than an ImageView. Callers who need ImageView methods must
   * cast it themselves.
   */
  @NonNull
  public final View sportyImagePause;

  @NonNull
  public final ImageView sportyImageRunMap;

  @NonNull
  public final ImageView sportyImageRunSet;

  /**
   * bind assigns the lookup result straight to this type. If a view of another class carries this
   * ID, the assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LongClickProgressView sportyImageRunningEnd;

  @NonNull
  public final LongClickProgressView sportyImageRunningStartUp;

  @NonNull
  public final ImageView sportyImageUnLock;

  /**
   * Typed as a plain View, so only the root of whatever sits under this ID is exposed, and none of
   * its children.
   */
  @NonNull
  public final View sportyInclude;

  @NonNull
  public final ConstraintLayout sportyNoTargetConstraintLayout;

  /**
   * The only map view in this binding. Callers reach it here instead of looking it up again.
   */
  @NonNull
  public final MapView sportyRunMap;

  @NonNull
  public final ConstraintLayout sportyStartEndConstraintLayout;

  @NonNull
  public final ConstraintLayout sportyTargetConstraintLayout;

  @NonNull
  public final TextView sportyText1;

  @NonNull
  public final TextView sportyText2;

  @NonNull
  public final TextView sportyTextConsumeData;

  @NonNull
  public final TextView sportyTextDistance;

  @NonNull
  public final TextView sportyTextSetTarget;

  @NonNull
  public final TextView sportyTextSpeed;

  @NonNull
  public final TextView sportyTextTargetConsumeData;

  @NonNull
  public final TextView sportyTextTargetDistance;

  @NonNull
  public final TextView sportyTextTargetDuration;

  @NonNull
  public final TextView sportyTextTimeCost;

  @NonNull
  public final TextView sportyTextTitle;

  @NonNull
  public final TextView sportyTextview;

  @NonNull
  public final TextView sportyTextview11;

  @NonNull
  public final TextView sportyTextview12;

  @NonNull
  public final TextView sportyTextview13;

  @NonNull
  public final TextView sportyTextview15;

  @NonNull
  public final TextView sportyTextview16;

  @NonNull
  public final TextView sportyTextview2;

  @NonNull
  public final TextView sportyTextview3;

  @NonNull
  public final TextView sportyTextview5;

  @NonNull
  public final TextView sportyTextview7;

  @NonNull
  public final View sportyView2;

  @NonNull
  public final View sportyView3;

  /**
   * Private, so bind is the only way to get an instance. bind passes the views by position, so
   * adding a view means keeping the field, this parameter and bind's argument in the same order.
   */
  private SportyActivityRuningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sportyConstraintLayout1,
      @NonNull ConstraintLayout sportyConstraintLayoutPause, @NonNull ImageView sportyImage1,
      @NonNull ImageView sportyImage2, @NonNull ImageView sportyImage3,
      @NonNull ImageView sportyImageGps, @NonNull ImageView sportyImageLock,
      @NonNull View sportyImagePause, @NonNull ImageView sportyImageRunMap,
      @NonNull ImageView sportyImageRunSet, @NonNull LongClickProgressView sportyImageRunningEnd,
      @NonNull LongClickProgressView sportyImageRunningStartUp,
      @NonNull ImageView sportyImageUnLock, @NonNull View sportyInclude,
      @NonNull ConstraintLayout sportyNoTargetConstraintLayout, @NonNull MapView sportyRunMap,
      @NonNull ConstraintLayout sportyStartEndConstraintLayout,
      @NonNull ConstraintLayout sportyTargetConstraintLayout, @NonNull TextView sportyText1,
      @NonNull TextView sportyText2, @NonNull TextView sportyTextConsumeData,
      @NonNull TextView sportyTextDistance, @NonNull TextView sportyTextSetTarget,
      @NonNull TextView sportyTextSpeed, @NonNull TextView sportyTextTargetConsumeData,
      @NonNull TextView sportyTextTargetDistance, @NonNull TextView sportyTextTargetDuration,
      @NonNull TextView sportyTextTimeCost, @NonNull TextView sportyTextTitle,
      @NonNull TextView sportyTextview, @NonNull TextView sportyTextview11,
      @NonNull TextView sportyTextview12, @NonNull TextView sportyTextview13,
      @NonNull TextView sportyTextview15, @NonNull TextView sportyTextview16,
      @NonNull TextView sportyTextview2, @NonNull TextView sportyTextview3,
      @NonNull TextView sportyTextview5, @NonNull TextView sportyTextview7,
      @NonNull View sportyView2, @NonNull View sportyView3) {
    // The constructor only stores the views and does no null checks, because bind has already
    // rejected every missing view before it gets here.
    this.rootView = rootView;
    this.sportyConstraintLayout1 = sportyConstraintLayout1;
    this.sportyConstraintLayoutPause = sportyConstraintLayoutPause;
    this.sportyImage1 = sportyImage1;
    this.sportyImage2 = sportyImage2;
    this.sportyImage3 = sportyImage3;
    this.sportyImageGps = sportyImageGps;
    this.sportyImageLock = sportyImageLock;
    this.sportyImagePause = sportyImagePause;
    this.sportyImageRunMap = sportyImageRunMap;
    this.sportyImageRunSet = sportyImageRunSet;
    this.sportyImageRunningEnd = sportyImageRunningEnd;
    this.sportyImageRunningStartUp = sportyImageRunningStartUp;
    this.sportyImageUnLock = sportyImageUnLock;
    this.sportyInclude = sportyInclude;
    this.sportyNoTargetConstraintLayout = sportyNoTargetConstraintLayout;
    this.sportyRunMap = sportyRunMap;
    this.sportyStartEndConstraintLayout = sportyStartEndConstraintLayout;
    this.sportyTargetConstraintLayout = sportyTargetConstraintLayout;
    this.sportyText1 = sportyText1;
    this.sportyText2 = sportyText2;
    this.sportyTextConsumeData = sportyTextConsumeData;
    this.sportyTextDistance = sportyTextDistance;
    this.sportyTextSetTarget = sportyTextSetTarget;
    this.sportyTextSpeed = sportyTextSpeed;
    this.sportyTextTargetConsumeData = sportyTextTargetConsumeData;
    this.sportyTextTargetDistance = sportyTextTargetDistance;
    this.sportyTextTargetDuration = sportyTextTargetDuration;
    this.sportyTextTimeCost = sportyTextTimeCost;
    this.sportyTextTitle = sportyTextTitle;
    this.sportyTextview = sportyTextview;
    this.sportyTextview11 = sportyTextview11;
    this.sportyTextview12 = sportyTextview12;
    this.sportyTextview13 = sportyTextview13;
    this.sportyTextview15 = sportyTextview15;
    this.sportyTextview16 = sportyTextview16;
    this.sportyTextview2 = sportyTextview2;
    this.sportyTextview3 = sportyTextview3;
    this.sportyTextview5 = sportyTextview5;
    this.sportyTextview7 = sportyTextview7;
    this.sportyView2 = sportyView2;
    this.sportyView3 = sportyView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received. This is the view a caller attaches or shows, and all
    // the other fields are its descendants or the root itself.
    return rootView;
  }

  @NonNull
  public static SportyActivityRuningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // unattached. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static SportyActivityRuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false, so the inflater uses the parent only to build
    // layout params. Passing true would make LayoutInflater return the parent instead of the
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.sporty_activity_runing, parent, false);
    // Attachment happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every listed ID. findViewById checks
   * rootView itself and then its descendants, so the root's own ID also counts.
   */
  @NonNull
  public static SportyActivityRuningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup. When a lookup returns null, the break
    // leaves the block with id still holding that missing ID. For example, if only
    // sporty_image_gps is absent, the first five lookups succeed, the sixth breaks, and the error
    // names sporty_image_gps.
    missingId: {
      id = R.id.sporty_constraintLayout1;
      ConstraintLayout sportyConstraintLayout1 = rootView.findViewById(id);
      if (sportyConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.sporty_constraintLayout_pause;
      ConstraintLayout sportyConstraintLayoutPause = rootView.findViewById(id);
      if (sportyConstraintLayoutPause == null) {
        break missingId;
      }

      id = R.id.sporty_image1;
      ImageView sportyImage1 = rootView.findViewById(id);
      if (sportyImage1 == null) {
        break missingId;
      }

      id = R.id.sporty_image2;
      ImageView sportyImage2 = rootView.findViewById(id);
      if (sportyImage2 == null) {
        break missingId;
      }

      id = R.id.sporty_image3;
      ImageView sportyImage3 = rootView.findViewById(id);
      if (sportyImage3 == null) {
        break missingId;
      }

      id = R.id.sporty_image_gps;
      ImageView sportyImageGps = rootView.findViewById(id);
      if (sportyImageGps == null) {
        break missingId;
      }

      id = R.id.sporty_image_lock;
      ImageView sportyImageLock = rootView.findViewById(id);
      if (sportyImageLock == null) {
        break missingId;
      }

      id = R.id.sporty_image_pause;
      View sportyImagePause = rootView.findViewById(id);
      if (sportyImagePause == null) {
        break missingId;
      }

      id = R.id.sporty_image_run_map;
      ImageView sportyImageRunMap = rootView.findViewById(id);
      if (sportyImageRunMap == null) {
        break missingId;
      }

      id = R.id.sporty_image_run_set;
      ImageView sportyImageRunSet = rootView.findViewById(id);
      if (sportyImageRunSet == null) {
        break missingId;
      }

      id = R.id.sporty_image_running_end;
      LongClickProgressView sportyImageRunningEnd = rootView.findViewById(id);
      if (sportyImageRunningEnd == null) {
        break missingId;
      }

      id = R.id.sporty_image_running_start_up;
      LongClickProgressView sportyImageRunningStartUp = rootView.findViewById(id);
      if (sportyImageRunningStartUp == null) {
        break missingId;
      }

      id = R.id.sporty_image_un_lock;
      ImageView sportyImageUnLock = rootView.findViewById(id);
      if (sportyImageUnLock == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this ID passes here.
      id = R.id.sporty_include;
      View sportyInclude = rootView.findViewById(id);
      if (sportyInclude == null) {
        break missingId;
      }

      id = R.id.sporty_no_target_constraintLayout;
      ConstraintLayout sportyNoTargetConstraintLayout = rootView.findViewById(id);
      if (sportyNoTargetConstraintLayout == null) {
        break missingId;
      }

      // The result is assigned to MapView, so a view of another class under this ID fails with
      // ClassCastException at this point.
      id = R.id.sporty_run_map;
      MapView sportyRunMap = rootView.findViewById(id);
      if (sportyRunMap == null) {
        break missingId;
      }

      id = R.id.sporty_start_end_constraintLayout;
      ConstraintLayout sportyStartEndConstraintLayout = rootView.findViewById(id);
      if (sportyStartEndConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sporty_target_constraintLayout;
      ConstraintLayout sportyTargetConstraintLayout = rootView.findViewById(id);
      if (sportyTargetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sporty_text1;
      TextView sportyText1 = rootView.findViewById(id);
      if (sportyText1 == null) {
        break missingId;
      }

      id = R.id.sporty_text2;
      TextView sportyText2 = rootView.findViewById(id);
      if (sportyText2 == null) {
        break missingId;
      }

      id = R.id.sporty_text_consume_data;
      TextView sportyTextConsumeData = rootView.findViewById(id);
      if (sportyTextConsumeData == null) {
        break missingId;
      }

      id = R.id.sporty_text_distance;
      TextView sportyTextDistance = rootView.findViewById(id);
      if (sportyTextDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_set_target;
      TextView sportyTextSetTarget = rootView.findViewById(id);
      if (sportyTextSetTarget == null) {
        break missingId;
      }

      id = R.id.sporty_text_speed;
      TextView sportyTextSpeed = rootView.findViewById(id);
      if (sportyTextSpeed == null) {
        break missingId;
      }

      id = R.id.sporty_text_target_consume_data;
      TextView sportyTextTargetConsumeData = rootView.findViewById(id);
      if (sportyTextTargetConsumeData == null) {
        break missingId;
      }

      id = R.id.sporty_text_target_distance;
      TextView sportyTextTargetDistance = rootView.findViewById(id);
      if (sportyTextTargetDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_target_duration;
      TextView sportyTextTargetDuration = rootView.findViewById(id);
      if (sportyTextTargetDuration == null) {
        break missingId;
      }

      id = R.id.sporty_text_time_cost;
      TextView sportyTextTimeCost = rootView.findViewById(id);
      if (sportyTextTimeCost == null) {
        break missingId;
      }

      id = R.id.sporty_text_title;
      TextView sportyTextTitle = rootView.findViewById(id);
      if (sportyTextTitle == null) {
        break missingId;
      }

      id = R.id.sporty_textview;
      TextView sportyTextview = rootView.findViewById(id);
      if (sportyTextview == null) {
        break missingId;
      }

      id = R.id.sporty_textview11;
      TextView sportyTextview11 = rootView.findViewById(id);
      if (sportyTextview11 == null) {
        break missingId;
      }

      id = R.id.sporty_textview12;
      TextView sportyTextview12 = rootView.findViewById(id);
      if (sportyTextview12 == null) {
        break missingId;
      }

      id = R.id.sporty_textview13;
      TextView sportyTextview13 = rootView.findViewById(id);
      if (sportyTextview13 == null) {
        break missingId;
      }

      id = R.id.sporty_textview15;
      TextView sportyTextview15 = rootView.findViewById(id);
      if (sportyTextview15 == null) {
        break missingId;
      }

      id = R.id.sporty_textview16;
      TextView sportyTextview16 = rootView.findViewById(id);
      if (sportyTextview16 == null) {
        break missingId;
      }

      id = R.id.sporty_textview2;
      TextView sportyTextview2 = rootView.findViewById(id);
      if (sportyTextview2 == null) {
        break missingId;
      }

      id = R.id.sporty_textview3;
      TextView sportyTextview3 = rootView.findViewById(id);
      if (sportyTextview3 == null) {
        break missingId;
      }

      id = R.id.sporty_textview5;
      TextView sportyTextview5 = rootView.findViewById(id);
      if (sportyTextview5 == null) {
        break missingId;
      }

      id = R.id.sporty_textview7;
      TextView sportyTextview7 = rootView.findViewById(id);
      if (sportyTextview7 == null) {
        break missingId;
      }

      id = R.id.sporty_view2;
      View sportyView2 = rootView.findViewById(id);
      if (sportyView2 == null) {
        break missingId;
      }

      // This is the last lookup. The constructor below is reached only when all forty-one lookups
      // have returned non-null views.
      id = R.id.sporty_view3;
      View sportyView3 = rootView.findViewById(id);
      if (sportyView3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // type that still holds all the IDs throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new SportyActivityRuningBinding((ConstraintLayout) rootView, sportyConstraintLayout1,
          sportyConstraintLayoutPause, sportyImage1, sportyImage2, sportyImage3, sportyImageGps,
          sportyImageLock, sportyImagePause, sportyImageRunMap, sportyImageRunSet,
          sportyImageRunningEnd, sportyImageRunningStartUp, sportyImageUnLock, sportyInclude,
          sportyNoTargetConstraintLayout, sportyRunMap, sportyStartEndConstraintLayout,
          sportyTargetConstraintLayout, sportyText1, sportyText2, sportyTextConsumeData,
          sportyTextDistance, sportyTextSetTarget, sportyTextSpeed, sportyTextTargetConsumeData,
          sportyTextTargetDistance, sportyTextTargetDuration, sportyTextTimeCost, sportyTextTitle,
          sportyTextview, sportyTextview11, sportyTextview12, sportyTextview13, sportyTextview15,
          sportyTextview16, sportyTextview2, sportyTextview3, sportyTextview5, sportyTextview7,
          sportyView2, sportyView3);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message names the first absent ID.
    // Later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
