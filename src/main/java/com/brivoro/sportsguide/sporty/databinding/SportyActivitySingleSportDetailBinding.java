/*
 * Holds direct references to the views of the single-sport-detail layout: a constraint layout root
 * with a map view, four images, twelve text views, a linear layout and two plain views. A caller
 * gets an instance either from inflate, which builds R.layout.sporty_activity_single_sport_detail
 * and passes the new tree to bind, or by calling bind on a tree it already has. bind resolves
 * every id once, in field order, and the private constructor stores the results in final fields.
 * After that, reading a view is a plain field access with no further lookup.
 */
package com.brivoro.sportsguide.sporty.databinding;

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

import com.amap.api.maps.MapView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;

/**
 * The constructor is private, so bind is the only way to get an instance. bind refuses to
 * construct while any lookup came back null, so every public field is set once the object exists.
 */
public final class SportyActivitySingleSportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageClose;

  @NonNull
  public final MyRoundImageView sportyImageHead;

  @NonNull
  public final ImageView sportyImageProgress;

  @NonNull
  public final ImageView sportyImageShare;

  @NonNull
  public final LinearLayout sportyLinearlayout9;

  /**
   * Only the MapView instance found in the layout is stored here. Nothing in this class forwards
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView sportyMap;

  @NonNull
  public final TextView sportyTextCalorie;

  @NonNull
  public final TextView sportyTextKilometer;

  @NonNull
  public final TextView sportyTextNickName;

  @NonNull
  public final TextView sportyTextSpeed;

  @NonNull
  public final TextView sportyTextStartTime;

  @NonNull
  public final TextView sportyTextTime;

  @NonNull
  public final TextView sportyTextview50;

  @NonNull
  public final TextView sportyTextview51;

  @NonNull
  public final TextView sportyTextview58;

  @NonNull
  public final TextView sportyTextview59;

  @NonNull
  public final TextView sportyTextview60;

  @NonNull
  public final View sportyView10;

  @NonNull
  public final View sportyView11;

  /**
   * Only bind calls this, after every argument has been found. Many arguments share the TextView
   * type, so the order here must match the order bind passes them. A swap would still compile but
   * would point fields at the wrong views.
   */
  private SportyActivitySingleSportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageClose, @NonNull MyRoundImageView sportyImageHead,
      @NonNull ImageView sportyImageProgress, @NonNull ImageView sportyImageShare,
      @NonNull LinearLayout sportyLinearlayout9, @NonNull MapView sportyMap,
      @NonNull TextView sportyTextCalorie, @NonNull TextView sportyTextKilometer,
      @NonNull TextView sportyTextNickName, @NonNull TextView sportyTextSpeed,
      @NonNull TextView sportyTextStartTime, @NonNull TextView sportyTextTime,
      @NonNull TextView sportyTextview50, @NonNull TextView sportyTextview51,
      @NonNull TextView sportyTextview58, @NonNull TextView sportyTextview59,
      @NonNull TextView sportyTextview60, @NonNull View sportyView10, @NonNull View sportyView11) {
    this.rootView = rootView;
    this.sportyImageClose = sportyImageClose;
    this.sportyImageHead = sportyImageHead;
    this.sportyImageProgress = sportyImageProgress;
    this.sportyImageShare = sportyImageShare;
    this.sportyLinearlayout9 = sportyLinearlayout9;
    this.sportyMap = sportyMap;
    this.sportyTextCalorie = sportyTextCalorie;
    this.sportyTextKilometer = sportyTextKilometer;
    this.sportyTextNickName = sportyTextNickName;
    this.sportyTextSpeed = sportyTextSpeed;
    this.sportyTextStartTime = sportyTextStartTime;
    this.sportyTextTime = sportyTextTime;
    this.sportyTextview50 = sportyTextview50;
    this.sportyTextview51 = sportyTextview51;
    this.sportyTextview58 = sportyTextview58;
    this.sportyTextview59 = sportyTextview59;
    this.sportyTextview60 = sportyTextview60;
    this.sportyView10 = sportyView10;
    this.sportyView11 = sportyView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivitySingleSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout attributes have no container to resolve
    // against. The returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivitySingleSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always asks for no attachment, even when attachToParent is true. That way the call
    // returns the new root itself rather than the parent, which is what bind needs. The parent is
    // still passed so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.sporty_activity_single_sport_detail, parent, false);
    // Attaching happens here by addView, which appends the root as the parent's last child. When
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is absent, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SportyActivitySingleSportDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // A break from this labeled block skips the return and lands on the throw below. The throw is
    // therefore reached only after a failed lookup.
    missingId: {
      id = R.id.sporty_image_close;
      // findViewById searches rootView and its descendants. The generic result is checked against
      // the declared type on assignment, so a view with this id but an unrelated class throws
      // ClassCastException here instead of being reported as missing.
      ImageView sportyImageClose = rootView.findViewById(id);
      if (sportyImageClose == null) {
        break missingId;
      }

      id = R.id.sporty_image_head;
      MyRoundImageView sportyImageHead = rootView.findViewById(id);
      if (sportyImageHead == null) {
        break missingId;
      }

      id = R.id.sporty_image_progress;
      ImageView sportyImageProgress = rootView.findViewById(id);
      if (sportyImageProgress == null) {
        break missingId;
      }

      id = R.id.sporty_image_share;
      ImageView sportyImageShare = rootView.findViewById(id);
      if (sportyImageShare == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout9;
      LinearLayout sportyLinearlayout9 = rootView.findViewById(id);
      if (sportyLinearlayout9 == null) {
        break missingId;
      }

      id = R.id.sporty_map;
      // The map view is found like the others. An id present on a different view class fails the
      // assignment's type check rather than breaking out.
      MapView sportyMap = rootView.findViewById(id);
      if (sportyMap == null) {
        break missingId;
      }

      id = R.id.sporty_text_calorie;
      TextView sportyTextCalorie = rootView.findViewById(id);
      if (sportyTextCalorie == null) {
        break missingId;
      }

      id = R.id.sporty_text_kilometer;
      TextView sportyTextKilometer = rootView.findViewById(id);
      if (sportyTextKilometer == null) {
        break missingId;
      }

      id = R.id.sporty_text_nick_name;
      TextView sportyTextNickName = rootView.findViewById(id);
      if (sportyTextNickName == null) {
        break missingId;
      }

      id = R.id.sporty_text_speed;
      TextView sportyTextSpeed = rootView.findViewById(id);
      if (sportyTextSpeed == null) {
        break missingId;
      }

      id = R.id.sporty_text_start_time;
      TextView sportyTextStartTime = rootView.findViewById(id);
      if (sportyTextStartTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_time;
      TextView sportyTextTime = rootView.findViewById(id);
      if (sportyTextTime == null) {
        break missingId;
      }

      id = R.id.sporty_textview50;
      TextView sportyTextview50 = rootView.findViewById(id);
      if (sportyTextview50 == null) {
        break missingId;
      }

      id = R.id.sporty_textview51;
      TextView sportyTextview51 = rootView.findViewById(id);
      if (sportyTextview51 == null) {
        break missingId;
      }

      id = R.id.sporty_textview58;
      TextView sportyTextview58 = rootView.findViewById(id);
      if (sportyTextview58 == null) {
        break missingId;
      }

      id = R.id.sporty_textview59;
      TextView sportyTextview59 = rootView.findViewById(id);
      if (sportyTextview59 == null) {
        break missingId;
      }

      id = R.id.sporty_textview60;
      TextView sportyTextview60 = rootView.findViewById(id);
      if (sportyTextview60 == null) {
        break missingId;
      }

      id = R.id.sporty_view10;
      View sportyView10 = rootView.findViewById(id);
      if (sportyView10 == null) {
        break missingId;
      }

      id = R.id.sporty_view11;
      View sportyView11 = rootView.findViewById(id);
      if (sportyView11 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nineteen child lookups succeed. A root of
      // another type with all children present therefore fails here with ClassCastException.
      return new SportyActivitySingleSportDetailBinding((ConstraintLayout) rootView,
          sportyImageClose, sportyImageHead, sportyImageProgress, sportyImageShare,
          sportyLinearlayout9, sportyMap, sportyTextCalorie, sportyTextKilometer,
          sportyTextNickName, sportyTextSpeed, sportyTextStartTime, sportyTextTime,
          sportyTextview50, sportyTextview51, sportyTextview58, sportyTextview59, sportyTextview60,
          sportyView10, sportyView11);
    }
    // getResourceName turns the int id into its full resource name for the message. This local
    // string reuses the label's name, which is legal because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so a caller that wants to recover from a
    // bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
