/*
 * Binds the sporty_activity_read_to_run layout: a ConstraintLayout root holding image views, text
 * labels, layout containers, a MapView and an included title layout. inflate creates the tree, and
 * bind resolves each id under its root in order. bind stops at the first missing id with a
 * NullPointerException that names it. The included title is the one view not stored directly: bind
 * wraps it in its own CommonLayoutTitleBinding, so this binding nests another one, and callers
 * reach the title's views through sportyInclude.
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
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutTitleBinding;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityReadToRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageSet;

  @NonNull
  public final ImageView sportyImageShare;

  @NonNull
  public final ImageView sportyImageStart;

  /**
   * Holds the nested binding built from the view found under sporty_include, not that view itself.
   */
  @NonNull
  public final CommonLayoutTitleBinding sportyInclude;

  @NonNull
  public final LinearLayout sportyLineNotice;

  @NonNull
  public final LinearLayout sportyLinearlayout3;

  /**
   * Declared as plain View, unlike the LinearLayout containers around it, so only View members are
   * available on it without a cast.
   */
  @NonNull
  public final View sportyLinearlayout4;

  /**
   * The binding only stores the map; nothing in this class forwards activity lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView sportyMap;

  @NonNull
  public final TextView sportyTextIndoor;

  @NonNull
  public final TextView sportyTextOutdoor;

  @NonNull
  public final TextView sportyTextviewSetGoals;

  /**
   * Called only from bind. sportyInclude arrives as the already-built nested binding, not as a raw
   * view.
   */
  private SportyActivityReadToRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageSet, @NonNull ImageView sportyImageShare,
      @NonNull ImageView sportyImageStart, @NonNull CommonLayoutTitleBinding sportyInclude,
      @NonNull LinearLayout sportyLineNotice, @NonNull LinearLayout sportyLinearlayout3,
      @NonNull View sportyLinearlayout4, @NonNull MapView sportyMap,
      @NonNull TextView sportyTextIndoor, @NonNull TextView sportyTextOutdoor,
      @NonNull TextView sportyTextviewSetGoals) {
    this.rootView = rootView;
    this.sportyImageSet = sportyImageSet;
    this.sportyImageShare = sportyImageShare;
    this.sportyImageStart = sportyImageStart;
    this.sportyInclude = sportyInclude;
    this.sportyLineNotice = sportyLineNotice;
    this.sportyLinearlayout3 = sportyLinearlayout3;
    this.sportyLinearlayout4 = sportyLinearlayout4;
    this.sportyMap = sportyMap;
    this.sportyTextIndoor = sportyTextIndoor;
    this.sportyTextOutdoor = sportyTextOutdoor;
    this.sportyTextviewSetGoals = sportyTextviewSetGoals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityReadToRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityReadToRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root, which bind then casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_activity_read_to_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityReadToRunBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sporty_image_set;
      ImageView sportyImageSet = rootView.findViewById(id);
      if (sportyImageSet == null) {
        break missingId;
      }

      id = R.id.sporty_image_share;
      ImageView sportyImageShare = rootView.findViewById(id);
      if (sportyImageShare == null) {
        break missingId;
      }

      id = R.id.sporty_image_start;
      ImageView sportyImageStart = rootView.findViewById(id);
      if (sportyImageStart == null) {
        break missingId;
      }

      id = R.id.sporty_include;
      // Looked up as a plain View first, so the null check reports this id before
      // CommonLayoutTitleBinding.bind runs on it.
      View sportyInclude = rootView.findViewById(id);
      if (sportyInclude == null) {
        break missingId;
      }
      // The nested bind does its own work inside the included view. If it throws, the remaining
      // ids below are never checked.
      CommonLayoutTitleBinding binding_sportyInclude = CommonLayoutTitleBinding.bind(sportyInclude);

      id = R.id.sporty_line_notice;
      LinearLayout sportyLineNotice = rootView.findViewById(id);
      if (sportyLineNotice == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout3;
      LinearLayout sportyLinearlayout3 = rootView.findViewById(id);
      if (sportyLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout4;
      View sportyLinearlayout4 = rootView.findViewById(id);
      if (sportyLinearlayout4 == null) {
        break missingId;
      }

      id = R.id.sporty_map;
      MapView sportyMap = rootView.findViewById(id);
      if (sportyMap == null) {
        break missingId;
      }

      id = R.id.sporty_text_indoor;
      TextView sportyTextIndoor = rootView.findViewById(id);
      if (sportyTextIndoor == null) {
        break missingId;
      }

      id = R.id.sporty_text_outdoor;
      TextView sportyTextOutdoor = rootView.findViewById(id);
      if (sportyTextOutdoor == null) {
        break missingId;
      }

      id = R.id.sporty_textview_set_goals;
      TextView sportyTextviewSetGoals = rootView.findViewById(id);
      if (sportyTextviewSetGoals == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new SportyActivityReadToRunBinding((ConstraintLayout) rootView, sportyImageSet,
          sportyImageShare, sportyImageStart, binding_sportyInclude, sportyLineNotice,
          sportyLinearlayout3, sportyLinearlayout4, sportyMap, sportyTextIndoor, sportyTextOutdoor,
          sportyTextviewSetGoals);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
