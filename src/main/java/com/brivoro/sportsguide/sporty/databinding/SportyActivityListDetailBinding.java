/*
 * Holds typed references to the views of the sporty_activity_list_detail layout, whose root is a
 * SmartRefreshLayout, so callers read fields instead of repeating findViewById. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each id under that root
 * in a fixed order and passes the results to the private constructor. It either returns a fully
 * populated binding or throws, so no field of a constructed instance is null. The refresh field
 * and getRoot share one object, the inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

/**
 * Nothing changes after construction: every field is final and assigned once in the private
 * constructor. The only way to get an instance is through bind, or through the inflate methods
 * that call it.
 */
public final class SportyActivityListDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept private and exposed only through getRoot. It is
   * the same object as sportyRefresh, because bind fills both from its single rootView argument.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyRoundImageView sportyImageHead;

  @NonNull
  public final ImageView sportyImageview14;

  @NonNull
  public final ImageView sportyImageview15;

  @NonNull
  public final ImageView sportyImageview16;

  @NonNull
  public final ImageView sportyImageview17;

  @NonNull
  public final ImageView sportyImageview18;

  @NonNull
  public final ImageView sportyImageview19;

  @NonNull
  public final LinearLayout sportyLinearlayout5;

  @NonNull
  public final LinearLayout sportyLinearlayout6;

  @NonNull
  public final LinearLayout sportyLinearlayout7;

  @NonNull
  public final LinearLayout sportyLinearlayout8;

  @NonNull
  public final RecyclerView sportyRecycle;

  /**
   * This view is not looked up by id: bind casts the root itself to SmartRefreshLayout, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  @NonNull
  public final TabLayout sportyTab;

  @NonNull
  public final TextView sportyTextDay;

  @NonNull
  public final TextView sportyTextRanking;

  @NonNull
  public final TextView sportyTextRealName;

  @NonNull
  public final TextView sportyTextSportConsume;

  @NonNull
  public final TextView sportyTextSportCount;

  @NonNull
  public final TextView sportyTextSportCountRight;

  @NonNull
  public final TextView sportyTextSportDay;

  @NonNull
  public final TextView sportyTextSportDayTime;

  @NonNull
  public final TextView sportyTextSportFarthestDistance;

  @NonNull
  public final TextView sportyTextSportTime;

  @NonNull
  public final TextView sportyTextStepCount;

  @NonNull
  public final TextView sportyTextUpdateStep;

  @NonNull
  public final TextView sportyTextview38;

  @NonNull
  public final TextView sportyTextview39;

  @NonNull
  public final TextView sportyTextview40;

  @NonNull
  public final TextView sportyTextview45;

  @NonNull
  public final TextView sportyTextview46;

  @NonNull
  public final TextView sportyTextview48;

  @NonNull
  public final TextView sportyTextview52;

  @NonNull
  public final TextView sportyTextview54;

  @NonNull
  public final TextView sportyTextview55;

  @NonNull
  public final TextView sportyTextview56;

  @NonNull
  public final TextView sportyTextview57;

  @NonNull
  public final View sportyView1;

  @NonNull
  public final View sportyView2;

  @NonNull
  public final View sportyView3;

  @NonNull
  public final View sportyView4;

  @NonNull
  public final View sportyViewBottom;

  @NonNull
  public final View sportyViewTop;

  private SportyActivityListDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyRoundImageView sportyImageHead, @NonNull ImageView sportyImageview14,
      @NonNull ImageView sportyImageview15, @NonNull ImageView sportyImageview16,
      @NonNull ImageView sportyImageview17, @NonNull ImageView sportyImageview18,
      @NonNull ImageView sportyImageview19, @NonNull LinearLayout sportyLinearlayout5,
      @NonNull LinearLayout sportyLinearlayout6, @NonNull LinearLayout sportyLinearlayout7,
      @NonNull LinearLayout sportyLinearlayout8, @NonNull RecyclerView sportyRecycle,
      @NonNull SmartRefreshLayout sportyRefresh, @NonNull TabLayout sportyTab,
      @NonNull TextView sportyTextDay, @NonNull TextView sportyTextRanking,
      @NonNull TextView sportyTextRealName, @NonNull TextView sportyTextSportConsume,
      @NonNull TextView sportyTextSportCount, @NonNull TextView sportyTextSportCountRight,
      @NonNull TextView sportyTextSportDay, @NonNull TextView sportyTextSportDayTime,
      @NonNull TextView sportyTextSportFarthestDistance, @NonNull TextView sportyTextSportTime,
      @NonNull TextView sportyTextStepCount, @NonNull TextView sportyTextUpdateStep,
      @NonNull TextView sportyTextview38, @NonNull TextView sportyTextview39,
      @NonNull TextView sportyTextview40, @NonNull TextView sportyTextview45,
      @NonNull TextView sportyTextview46, @NonNull TextView sportyTextview48,
      @NonNull TextView sportyTextview52, @NonNull TextView sportyTextview54,
      @NonNull TextView sportyTextview55, @NonNull TextView sportyTextview56,
      @NonNull TextView sportyTextview57, @NonNull View sportyView1, @NonNull View sportyView2,
      @NonNull View sportyView3, @NonNull View sportyView4, @NonNull View sportyViewBottom,
      @NonNull View sportyViewTop) {
    this.rootView = rootView;
    this.sportyImageHead = sportyImageHead;
    this.sportyImageview14 = sportyImageview14;
    this.sportyImageview15 = sportyImageview15;
    this.sportyImageview16 = sportyImageview16;
    this.sportyImageview17 = sportyImageview17;
    this.sportyImageview18 = sportyImageview18;
    this.sportyImageview19 = sportyImageview19;
    this.sportyLinearlayout5 = sportyLinearlayout5;
    this.sportyLinearlayout6 = sportyLinearlayout6;
    this.sportyLinearlayout7 = sportyLinearlayout7;
    this.sportyLinearlayout8 = sportyLinearlayout8;
    this.sportyRecycle = sportyRecycle;
    this.sportyRefresh = sportyRefresh;
    this.sportyTab = sportyTab;
    this.sportyTextDay = sportyTextDay;
    this.sportyTextRanking = sportyTextRanking;
    this.sportyTextRealName = sportyTextRealName;
    this.sportyTextSportConsume = sportyTextSportConsume;
    this.sportyTextSportCount = sportyTextSportCount;
    this.sportyTextSportCountRight = sportyTextSportCountRight;
    this.sportyTextSportDay = sportyTextSportDay;
    this.sportyTextSportDayTime = sportyTextSportDayTime;
    this.sportyTextSportFarthestDistance = sportyTextSportFarthestDistance;
    this.sportyTextSportTime = sportyTextSportTime;
    this.sportyTextStepCount = sportyTextStepCount;
    this.sportyTextUpdateStep = sportyTextUpdateStep;
    this.sportyTextview38 = sportyTextview38;
    this.sportyTextview39 = sportyTextview39;
    this.sportyTextview40 = sportyTextview40;
    this.sportyTextview45 = sportyTextview45;
    this.sportyTextview46 = sportyTextview46;
    this.sportyTextview48 = sportyTextview48;
    this.sportyTextview52 = sportyTextview52;
    this.sportyTextview54 = sportyTextview54;
    this.sportyTextview55 = sportyTextview55;
    this.sportyTextview56 = sportyTextview56;
    this.sportyTextview57 = sportyTextview57;
    this.sportyView1 = sportyView1;
    this.sportyView2 = sportyView2;
    this.sportyView3 = sportyView3;
    this.sportyView4 = sportyView4;
    this.sportyViewBottom = sportyViewBottom;
    this.sportyViewTop = sportyViewTop;
  }

  /**
   * Returns the covariant SmartRefreshLayout type rather than View, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent the inflater has no container to generate layout
   * params from, so the root's layout_width and layout_height attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static SportyActivityListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into a detached tree and attaches it separately. A non-null parent still lets the
   * inflater build layout params for the root, even when attachToParent is false.
   */
  @NonNull
  public static SportyActivityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.sporty_activity_list_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws even though the root may
    // already be in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works for any view already inflated from this layout, not only one made by inflate. rootView
   * must be a SmartRefreshLayout, otherwise the cast below throws ClassCastException. That cast is
   * reached only if every lookup before it succeeded.
   */
  @NonNull
  public static SportyActivityListDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled break skips the return statement and lands just after the block, where the single
    // error path reads id. Example: if sporty_tab is absent, id equals R.id.sporty_tab when
    // control leaves the block, and no later lookup runs.
    missingId: {
      id = R.id.sporty_image_head;
      // findViewById checks the root itself and then its descendants depth-first and returns the
      // first match. If an id appears twice in the layout, the field gets whichever view comes
      // first in that traversal.
      MyRoundImageView sportyImageHead = rootView.findViewById(id);
      if (sportyImageHead == null) {
        break missingId;
      }

      id = R.id.sporty_imageview14;
      ImageView sportyImageview14 = rootView.findViewById(id);
      if (sportyImageview14 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview15;
      ImageView sportyImageview15 = rootView.findViewById(id);
      if (sportyImageview15 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview16;
      ImageView sportyImageview16 = rootView.findViewById(id);
      if (sportyImageview16 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview17;
      ImageView sportyImageview17 = rootView.findViewById(id);
      if (sportyImageview17 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview18;
      ImageView sportyImageview18 = rootView.findViewById(id);
      if (sportyImageview18 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview19;
      ImageView sportyImageview19 = rootView.findViewById(id);
      if (sportyImageview19 == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout5;
      LinearLayout sportyLinearlayout5 = rootView.findViewById(id);
      if (sportyLinearlayout5 == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout6;
      LinearLayout sportyLinearlayout6 = rootView.findViewById(id);
      if (sportyLinearlayout6 == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout7;
      LinearLayout sportyLinearlayout7 = rootView.findViewById(id);
      if (sportyLinearlayout7 == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout8;
      LinearLayout sportyLinearlayout8 = rootView.findViewById(id);
      if (sportyLinearlayout8 == null) {
        break missingId;
      }

      id = R.id.sporty_recycle;
      RecyclerView sportyRecycle = rootView.findViewById(id);
      if (sportyRecycle == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is reused as the refresh view, so this step never
      // changes id or breaks out.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      id = R.id.sporty_tab;
      // The generic result of findViewById is cast to the declared type. A view with this id but a
      // different class therefore fails with ClassCastException, not with the missing-view error
      // below.
      TabLayout sportyTab = rootView.findViewById(id);
      if (sportyTab == null) {
        break missingId;
      }

      id = R.id.sporty_text_day;
      TextView sportyTextDay = rootView.findViewById(id);
      if (sportyTextDay == null) {
        break missingId;
      }

      id = R.id.sporty_text_ranking;
      TextView sportyTextRanking = rootView.findViewById(id);
      if (sportyTextRanking == null) {
        break missingId;
      }

      id = R.id.sporty_text_real_name;
      TextView sportyTextRealName = rootView.findViewById(id);
      if (sportyTextRealName == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_consume;
      TextView sportyTextSportConsume = rootView.findViewById(id);
      if (sportyTextSportConsume == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_count;
      TextView sportyTextSportCount = rootView.findViewById(id);
      if (sportyTextSportCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_count_right;
      TextView sportyTextSportCountRight = rootView.findViewById(id);
      if (sportyTextSportCountRight == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_day;
      TextView sportyTextSportDay = rootView.findViewById(id);
      if (sportyTextSportDay == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_day_time;
      TextView sportyTextSportDayTime = rootView.findViewById(id);
      if (sportyTextSportDayTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_farthest_distance;
      TextView sportyTextSportFarthestDistance = rootView.findViewById(id);
      if (sportyTextSportFarthestDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_time;
      TextView sportyTextSportTime = rootView.findViewById(id);
      if (sportyTextSportTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_step_count;
      TextView sportyTextStepCount = rootView.findViewById(id);
      if (sportyTextStepCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_update_step;
      TextView sportyTextUpdateStep = rootView.findViewById(id);
      if (sportyTextUpdateStep == null) {
        break missingId;
      }

      id = R.id.sporty_textview38;
      TextView sportyTextview38 = rootView.findViewById(id);
      if (sportyTextview38 == null) {
        break missingId;
      }

      id = R.id.sporty_textview39;
      TextView sportyTextview39 = rootView.findViewById(id);
      if (sportyTextview39 == null) {
        break missingId;
      }

      id = R.id.sporty_textview40;
      TextView sportyTextview40 = rootView.findViewById(id);
      if (sportyTextview40 == null) {
        break missingId;
      }

      id = R.id.sporty_textview45;
      TextView sportyTextview45 = rootView.findViewById(id);
      if (sportyTextview45 == null) {
        break missingId;
      }

      id = R.id.sporty_textview46;
      TextView sportyTextview46 = rootView.findViewById(id);
      if (sportyTextview46 == null) {
        break missingId;
      }

      id = R.id.sporty_textview48;
      TextView sportyTextview48 = rootView.findViewById(id);
      if (sportyTextview48 == null) {
        break missingId;
      }

      id = R.id.sporty_textview52;
      TextView sportyTextview52 = rootView.findViewById(id);
      if (sportyTextview52 == null) {
        break missingId;
      }

      id = R.id.sporty_textview54;
      TextView sportyTextview54 = rootView.findViewById(id);
      if (sportyTextview54 == null) {
        break missingId;
      }

      id = R.id.sporty_textview55;
      TextView sportyTextview55 = rootView.findViewById(id);
      if (sportyTextview55 == null) {
        break missingId;
      }

      id = R.id.sporty_textview56;
      TextView sportyTextview56 = rootView.findViewById(id);
      if (sportyTextview56 == null) {
        break missingId;
      }

      id = R.id.sporty_textview57;
      TextView sportyTextview57 = rootView.findViewById(id);
      if (sportyTextview57 == null) {
        break missingId;
      }

      // These ids are bound as plain View, so a view of any class satisfies the lookup, and only
      // View methods are available on the fields without a cast.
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

      id = R.id.sporty_view3;
      View sportyView3 = rootView.findViewById(id);
      if (sportyView3 == null) {
        break missingId;
      }

      id = R.id.sporty_view4;
      View sportyView4 = rootView.findViewById(id);
      if (sportyView4 == null) {
        break missingId;
      }

      id = R.id.sporty_view_bottom;
      View sportyViewBottom = rootView.findViewById(id);
      if (sportyViewBottom == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both sporty_view1 and sporty_view_top are absent, only sporty_view1 is named.
      id = R.id.sporty_view_top;
      View sportyViewTop = rootView.findViewById(id);
      if (sportyViewTop == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null. The root is cast again here and is the same object as sportyRefresh.
      return new SportyActivityListDetailBinding((SmartRefreshLayout) rootView, sportyImageHead,
          sportyImageview14, sportyImageview15, sportyImageview16, sportyImageview17,
          sportyImageview18, sportyImageview19, sportyLinearlayout5, sportyLinearlayout6,
          sportyLinearlayout7, sportyLinearlayout8, sportyRecycle, sportyRefresh, sportyTab,
          sportyTextDay, sportyTextRanking, sportyTextRealName, sportyTextSportConsume,
          sportyTextSportCount, sportyTextSportCountRight, sportyTextSportDay,
          sportyTextSportDayTime, sportyTextSportFarthestDistance, sportyTextSportTime,
          sportyTextStepCount, sportyTextUpdateStep, sportyTextview38, sportyTextview39,
          sportyTextview40, sportyTextview45, sportyTextview46, sportyTextview48, sportyTextview52,
          sportyTextview54, sportyTextview55, sportyTextview56, sportyTextview57, sportyView1,
          sportyView2, sportyView3, sportyView4, sportyViewBottom, sportyViewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/sporty_tab, so the message names the view. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException instead of returning a partial binding, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
