/*
 * Binds the views of the sporty_activity_detail_del layout to typed final fields, so callers reach
 * each child without repeated id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. When every child is found, bind passes
 * them all to the private constructor, which stores them once. The root must be a
 * SmartRefreshLayout, and the nested include is wrapped in its own CommonLayout10LineBinding.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayout10LineBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the same
 * root.
 */
public final class SportyActivityDetailDelBinding implements ViewBinding {
     /**
      * This is the same object as sportyRefresh, because bind casts the root itself for both.
      */
     private final SmartRefreshLayout rootView;
     public final ConstraintLayout sportyConNotData;
     public final ImageView sportyImageview3;
     public final ImageView sportyImageview4;
     public final ImageView sportyImageview8;
     public final ImageView sportyImageview9;
     /**
      * This holds the binding of the included layout rather than a View, so the included layout's
      * children are reached through it.
      */
     public final CommonLayout10LineBinding sportyInclude9;
     /**
      * Fields typed as plain View are looked up without a cast, so any view class in the layout
      * satisfies them.
      */
     public final View sportyOne;
     public final RecyclerView sportyRecycleData;
     /**
      * No id lookup is done for this field; it is the root view cast to SmartRefreshLayout.
      */
     public final SmartRefreshLayout sportyRefresh;
     public final TextView sportyTextAllKilometers;
     public final TextView sportyTextCalorie;
     public final TextView sportyTextCumulativeCount;
     public final TextView sportyTextCumulativeKcal;
     public final TextView sportyTextCumulativeTime;
     public final TextView sportyTextKilometers;
     public final TextView sportyTextSpeed;
     public final TextView sportyTextTimes;
     public final TextView sportyTextview;
     public final TextView sportyTextview10;
     public final TextView sportyTextview11;
     public final TextView sportyTextview20;
     public final TextView sportyTextview22;
     public final TextView sportyTextview23;
     public final TextView sportyTextview24;
     public final TextView sportyTextview26;
     public final TextView sportyTextview32;
     public final TextView sportyTextview34;
     public final TextView sportyTextview35;
     public final TextView sportyTextview36;
     public final TextView sportyTextview9;
     public final View sportyTwo;
     public final View sportyView6;
     public final View sportyView7;
  /**
   * Private so that fields can only be filled by bind after all of its null checks have passed.
   */
  private SportyActivityDetailDelBinding(SmartRefreshLayout rootView, ConstraintLayout sportyConNotData, ImageView sportyImageview3, ImageView sportyImageview4, ImageView sportyImageview8, ImageView sportyImageview9, CommonLayout10LineBinding sportyInclude9, View sportyOne, RecyclerView sportyRecycleData, SmartRefreshLayout sportyRefresh, TextView sportyTextAllKilometers, TextView sportyTextCalorie, TextView sportyTextCumulativeCount, TextView sportyTextCumulativeKcal, TextView sportyTextCumulativeTime, TextView sportyTextKilometers, TextView sportyTextSpeed, TextView sportyTextTimes, TextView sportyTextview, TextView sportyTextview10, TextView sportyTextview11, TextView sportyTextview20, TextView sportyTextview22, TextView sportyTextview23, TextView sportyTextview24, TextView sportyTextview26, TextView sportyTextview32, TextView sportyTextview34, TextView sportyTextview35, TextView sportyTextview36, TextView sportyTextview9, View sportyTwo, View sportyView6, View sportyView7) {
    this.rootView = rootView;
    this.sportyConNotData = sportyConNotData;
    this.sportyImageview3 = sportyImageview3;
    this.sportyImageview4 = sportyImageview4;
    this.sportyImageview8 = sportyImageview8;
    this.sportyImageview9 = sportyImageview9;
    this.sportyInclude9 = sportyInclude9;
    this.sportyOne = sportyOne;
    this.sportyRecycleData = sportyRecycleData;
    this.sportyRefresh = sportyRefresh;
    this.sportyTextAllKilometers = sportyTextAllKilometers;
    this.sportyTextCalorie = sportyTextCalorie;
    this.sportyTextCumulativeCount = sportyTextCumulativeCount;
    this.sportyTextCumulativeKcal = sportyTextCumulativeKcal;
    this.sportyTextCumulativeTime = sportyTextCumulativeTime;
    this.sportyTextKilometers = sportyTextKilometers;
    this.sportyTextSpeed = sportyTextSpeed;
    this.sportyTextTimes = sportyTextTimes;
    this.sportyTextview = sportyTextview;
    this.sportyTextview10 = sportyTextview10;
    this.sportyTextview11 = sportyTextview11;
    this.sportyTextview20 = sportyTextview20;
    this.sportyTextview22 = sportyTextview22;
    this.sportyTextview23 = sportyTextview23;
    this.sportyTextview24 = sportyTextview24;
    this.sportyTextview26 = sportyTextview26;
    this.sportyTextview32 = sportyTextview32;
    this.sportyTextview34 = sportyTextview34;
    this.sportyTextview35 = sportyTextview35;
    this.sportyTextview36 = sportyTextview36;
    this.sportyTextview9 = sportyTextview9;
    this.sportyTwo = sportyTwo;
    this.sportyView6 = sportyView6;
    this.sportyView7 = sportyView7;
  }

  /**
   * Returns the top of the inflated tree, which is the same SmartRefreshLayout exposed as
   * sportyRefresh.
   */
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_* attributes, so the
   * caller must supply layout parameters if it needs them.
   */
  public static SportyActivityDetailDelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportyActivityDetailDelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. With attachToParent set to true,
    // LayoutInflater.inflate would return the parent instead of the new root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.sporty_activity_detail_del, parent, false);
    // The parent must be non-null whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants. A view that exists under the right id but
   * has another class fails its cast with ClassCastException, not with the missing-id error.
   */
  public static SportyActivityDetailDelBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so that after a break the code below the block can
    // name the view that was absent.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw at the end
    // of the method.
    missingId: {
      // Lookup order decides which id gets reported. For example, if both sporty_imageview4 and
      // sporty_view7 are absent, the break happens at the sporty_imageview4 check and only that id
      // appears in the message.
      id = R.id.sporty_con_not_data;
      ConstraintLayout sportyConNotData = (ConstraintLayout) rootView.findViewById(id);
      if (sportyConNotData == null) {
        break missingId;
      }

      id = R.id.sporty_imageview3;
      ImageView sportyImageview3 = (ImageView) rootView.findViewById(id);
      if (sportyImageview3 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview4;
      ImageView sportyImageview4 = (ImageView) rootView.findViewById(id);
      if (sportyImageview4 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview8;
      ImageView sportyImageview8 = (ImageView) rootView.findViewById(id);
      if (sportyImageview8 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview9;
      ImageView sportyImageview9 = (ImageView) rootView.findViewById(id);
      if (sportyImageview9 == null) {
        break missingId;
      }

      id = R.id.sporty_include9;
      // The include is first found as a plain View so that a missing include can be reported by
      // its own id before any nested binding is attempted.
      View sportyInclude9 = rootView.findViewById(id);
      if (sportyInclude9 == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout, so it can throw for ids
      // that belong to that layout even when this outer search succeeded.
      CommonLayout10LineBinding binding_sportyInclude9 = CommonLayout10LineBinding.bind(sportyInclude9);

      id = R.id.sporty_one;
      View sportyOne = rootView.findViewById(id);
      if (sportyOne == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_data;
      RecyclerView sportyRecycleData = (RecyclerView) rootView.findViewById(id);
      if (sportyRecycleData == null) {
        break missingId;
      }

      // The root itself is cast here. If the root is any other class, this throws
      // ClassCastException after the earlier lookups have already succeeded.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      // From here to the end of the block, the same pattern repeats for each remaining child: set
      // id, look it up, and break on null.
      id = R.id.sporty_text_all_kilometers;
      TextView sportyTextAllKilometers = (TextView) rootView.findViewById(id);
      if (sportyTextAllKilometers == null) {
        break missingId;
      }

      id = R.id.sporty_text_calorie;
      TextView sportyTextCalorie = (TextView) rootView.findViewById(id);
      if (sportyTextCalorie == null) {
        break missingId;
      }

      id = R.id.sporty_text_cumulative_count;
      TextView sportyTextCumulativeCount = (TextView) rootView.findViewById(id);
      if (sportyTextCumulativeCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_cumulative_kcal;
      TextView sportyTextCumulativeKcal = (TextView) rootView.findViewById(id);
      if (sportyTextCumulativeKcal == null) {
        break missingId;
      }

      id = R.id.sporty_text_cumulative_time;
      TextView sportyTextCumulativeTime = (TextView) rootView.findViewById(id);
      if (sportyTextCumulativeTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_kilometers;
      TextView sportyTextKilometers = (TextView) rootView.findViewById(id);
      if (sportyTextKilometers == null) {
        break missingId;
      }

      id = R.id.sporty_text_speed;
      TextView sportyTextSpeed = (TextView) rootView.findViewById(id);
      if (sportyTextSpeed == null) {
        break missingId;
      }

      id = R.id.sporty_text_times;
      TextView sportyTextTimes = (TextView) rootView.findViewById(id);
      if (sportyTextTimes == null) {
        break missingId;
      }

      id = R.id.sporty_textview;
      TextView sportyTextview = (TextView) rootView.findViewById(id);
      if (sportyTextview == null) {
        break missingId;
      }

      id = R.id.sporty_textview10;
      TextView sportyTextview10 = (TextView) rootView.findViewById(id);
      if (sportyTextview10 == null) {
        break missingId;
      }

      id = R.id.sporty_textview11;
      TextView sportyTextview11 = (TextView) rootView.findViewById(id);
      if (sportyTextview11 == null) {
        break missingId;
      }

      id = R.id.sporty_textview20;
      TextView sportyTextview20 = (TextView) rootView.findViewById(id);
      if (sportyTextview20 == null) {
        break missingId;
      }

      id = R.id.sporty_textview22;
      TextView sportyTextview22 = (TextView) rootView.findViewById(id);
      if (sportyTextview22 == null) {
        break missingId;
      }

      id = R.id.sporty_textview23;
      TextView sportyTextview23 = (TextView) rootView.findViewById(id);
      if (sportyTextview23 == null) {
        break missingId;
      }

      id = R.id.sporty_textview24;
      TextView sportyTextview24 = (TextView) rootView.findViewById(id);
      if (sportyTextview24 == null) {
        break missingId;
      }

      id = R.id.sporty_textview26;
      TextView sportyTextview26 = (TextView) rootView.findViewById(id);
      if (sportyTextview26 == null) {
        break missingId;
      }

      id = R.id.sporty_textview32;
      TextView sportyTextview32 = (TextView) rootView.findViewById(id);
      if (sportyTextview32 == null) {
        break missingId;
      }

      id = R.id.sporty_textview34;
      TextView sportyTextview34 = (TextView) rootView.findViewById(id);
      if (sportyTextview34 == null) {
        break missingId;
      }

      id = R.id.sporty_textview35;
      TextView sportyTextview35 = (TextView) rootView.findViewById(id);
      if (sportyTextview35 == null) {
        break missingId;
      }

      id = R.id.sporty_textview36;
      TextView sportyTextview36 = (TextView) rootView.findViewById(id);
      if (sportyTextview36 == null) {
        break missingId;
      }

      id = R.id.sporty_textview9;
      TextView sportyTextview9 = (TextView) rootView.findViewById(id);
      if (sportyTextview9 == null) {
        break missingId;
      }

      // The last three lookups are uncast Views; any widget type placed under these ids is
      // accepted.
      id = R.id.sporty_two;
      View sportyTwo = rootView.findViewById(id);
      if (sportyTwo == null) {
        break missingId;
      }

      id = R.id.sporty_view6;
      View sportyView6 = rootView.findViewById(id);
      if (sportyView6 == null) {
        break missingId;
      }

      id = R.id.sporty_view7;
      View sportyView7 = rootView.findViewById(id);
      if (sportyView7 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The root is passed twice,
      // once as rootView and once as sportyRefresh.
      return new SportyActivityDetailDelBinding((SmartRefreshLayout) rootView, sportyConNotData,
          sportyImageview3, sportyImageview4, sportyImageview8, sportyImageview9,
          binding_sportyInclude9, sportyOne, sportyRecycleData, sportyRefresh, sportyTextAllKilometers,
          sportyTextCalorie, sportyTextCumulativeCount, sportyTextCumulativeKcal,
          sportyTextCumulativeTime, sportyTextKilometers, sportyTextSpeed, sportyTextTimes,
          sportyTextview, sportyTextview10, sportyTextview11, sportyTextview20, sportyTextview22,
          sportyTextview23, sportyTextview24, sportyTextview26, sportyTextview32, sportyTextview34,
          sportyTextview35, sportyTextview36, sportyTextview9,
          sportyTwo, sportyView6, sportyView7);
    }
    // Only reached after a break, so id is the first id that was not found. getResourceName turns
    // it into the package:type/entry form, for example ending in id/sporty_text_speed when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of surfacing later as a null field inside
    // the activity code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
