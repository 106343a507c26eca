/*
 * Wraps the views of R.layout.sporty_activity_run_map, including an AMap MapView, in one object
 * with a final, typed field for each view. inflate creates the view tree and hands it to bind.
 * bind fetches each view by id in the order its fields are declared and builds the binding only
 * when every lookup succeeds. If one is missing, bind throws a NullPointerException naming the
 * first id it could not find. The class holds references only and sets no listeners, adapters or
 * map state.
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
import com.brivoro.sportsguide.sporty.R;

/**
 * Instances are immutable holders, and their views belong to the tree under rootView.
 */
public final class SportyActivityRunMapBinding implements ViewBinding {
  /**
   * This is the only view here that bind gets without a lookup: it is the cast argument itself,
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportImageClose;

  @NonNull
  public final ImageView sportImageShare;

  @NonNull
  public final ImageView sportyImageGps;

  /**
   * The binding forwards no lifecycle calls to this map view. Any onCreate, onResume, onPause or
   * onDestroy calls it needs must come from whoever holds this binding.
   */
  @NonNull
  public final MapView sportyRunMap;

  @NonNull
  public final TextView sportyTextConsumeData;

  @NonNull
  public final TextView sportyTextDistance;

  @NonNull
  public final TextView sportyTextTimeCost;

  @NonNull
  public final TextView sportyTextview;

  @NonNull
  public final TextView sportyTextview11;

  @NonNull
  public final TextView sportyTextview12;

  @NonNull
  public final TextView sportyTextview13;

  @NonNull
  public final View sportyView1;

  @NonNull
  public final View sportyView2;

  @NonNull
  public final View sportyView4;

  /**
   * Takes fifteen positional arguments, and several neighbours share a type, such as the seven
   * TextViews. Swapping two of them in the call inside bind would compile but would wire the wrong
   * view to a field.
   */
  private SportyActivityRunMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportImageClose, @NonNull ImageView sportImageShare,
      @NonNull ImageView sportyImageGps, @NonNull MapView sportyRunMap,
      @NonNull TextView sportyTextConsumeData, @NonNull TextView sportyTextDistance,
      @NonNull TextView sportyTextTimeCost, @NonNull TextView sportyTextview,
      @NonNull TextView sportyTextview11, @NonNull TextView sportyTextview12,
      @NonNull TextView sportyTextview13, @NonNull View sportyView1, @NonNull View sportyView2,
      @NonNull View sportyView4) {
    this.rootView = rootView;
    this.sportImageClose = sportImageClose;
    this.sportImageShare = sportImageShare;
    this.sportyImageGps = sportyImageGps;
    this.sportyRunMap = sportyRunMap;
    this.sportyTextConsumeData = sportyTextConsumeData;
    this.sportyTextDistance = sportyTextDistance;
    this.sportyTextTimeCost = sportyTextTimeCost;
    this.sportyTextview = sportyTextview;
    this.sportyTextview11 = sportyTextview11;
    this.sportyTextview12 = sportyTextview12;
    this.sportyTextview13 = sportyTextview13;
    this.sportyView1 = sportyView1;
    this.sportyView2 = sportyView2;
    this.sportyView4 = sportyView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityRunMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   * Passing false to the inflater and calling addView afterwards means the root is added exactly
   * once.
   */
  @NonNull
  public static SportyActivityRunMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sporty_activity_run_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result is either a binding whose fields are all non-null or an exception. Each typed
   * assignment from findViewById casts the found view, so a view of another class under the same
   * id throws ClassCastException.
   */
  @NonNull
  public static SportyActivityRunMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the exception
    // code below it.
    missingId: {
      id = R.id.sport_image_close;
      ImageView sportImageClose = rootView.findViewById(id);
      if (sportImageClose == null) {
        break missingId;
      }

      id = R.id.sport_image_share;
      ImageView sportImageShare = rootView.findViewById(id);
      if (sportImageShare == null) {
        break missingId;
      }

      id = R.id.sporty_image_gps;
      ImageView sportyImageGps = rootView.findViewById(id);
      if (sportyImageGps == null) {
        break missingId;
      }

      id = R.id.sporty_run_map;
      // This lookup needs the layout to declare this id on a com.amap.api.maps.MapView or a
      // subclass of it; any other view class fails the implicit cast.
      MapView sportyRunMap = rootView.findViewById(id);
      if (sportyRunMap == null) {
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

      id = R.id.sporty_text_time_cost;
      TextView sportyTextTimeCost = rootView.findViewById(id);
      if (sportyTextTimeCost == null) {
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

      id = R.id.sporty_view1;
      View sportyView1 = rootView.findViewById(id);
      if (sportyView1 == null) {
        break missingId;
      }

      id = R.id.sporty_view2;
      View sportyView2 = rootView.findViewById(id);
      if (sportyView2 == null) {
        break missingId;
      }

      id = R.id.sporty_view4;
      View sportyView4 = rootView.findViewById(id);
      if (sportyView4 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws, and it throws only after
      // all fourteen lookups have succeeded.
      return new SportyActivityRunMapBinding((ConstraintLayout) rootView, sportImageClose,
          sportImageShare, sportyImageGps, sportyRunMap, sportyTextConsumeData, sportyTextDistance,
          sportyTextTimeCost, sportyTextview, sportyTextview11, sportyTextview12, sportyTextview13,
          sportyView1, sportyView2, sportyView4);
    }
    // id holds the id of the failed lookup. getResourceName turns it into a "package:id/entry"
    // string, so a missing sporty_view2 is reported as ".../id/sporty_view2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
