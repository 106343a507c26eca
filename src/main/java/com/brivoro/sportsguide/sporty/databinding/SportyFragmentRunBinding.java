/*
 * Binds the run fragment layout, whose SmartRefreshLayout root contains six LinearLayouts, four
 * ImageViews, eleven TextViews, one RecyclerView and one plain View. inflate expands
 * R.layout.sporty_fragment_run and hands the root to bind. bind fetches the twenty-three children
 * by id in a fixed order, takes the root itself as the refresh layout, and passes everything to
 * the private constructor. Because bind stops at the first absent id, a binding exists only when
 * every listed view is present, and callers can use each field without null checks.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

public final class SportyFragmentRunBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout lineFirst;

  @NonNull
  public final LinearLayout lineSecond;

  @NonNull
  public final LinearLayout lineThird;

  @NonNull
  public final TextView sportyHwWar;

  @NonNull
  public final ImageView sportyImageRun;

  @NonNull
  public final ImageView sportyImageview;

  @NonNull
  public final ImageView sportyImageview13;

  @NonNull
  public final ImageView sportyImageview2;

  @NonNull
  public final LinearLayout sportyLineCumulativeDistance;

  @NonNull
  public final LinearLayout sportyLinearlayout;

  @NonNull
  public final LinearLayout sportyLinearlayout2;

  @NonNull
  public final RecyclerView sportyRecycleRank;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot() return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  @NonNull
  public final TextView sportyTextFirstDistance;

  @NonNull
  public final TextView sportyTextRemark;

  @NonNull
  public final TextView sportyTextSecondDistance;

  @NonNull
  public final TextView sportyTextStepCount;

  @NonNull
  public final TextView sportyTextThirdDistance;

  @NonNull
  public final TextView sportyTextWeather;

  @NonNull
  public final TextView sportyTextview4;

  @NonNull
  public final TextView sportyTextviewAir;

  @NonNull
  public final TextView sportyTextviewRunDistance;

  @NonNull
  public final TextView sportyTextviewTemperature;

  /**
   * Typed only as View, so bind accepts any widget carrying this id. Callers that need a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View sportyView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. The parameter order must match the argument order in bind's call, since
   * many parameters share a type and a swap would still compile.
   */
  private SportyFragmentRunBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout lineFirst, @NonNull LinearLayout lineSecond,
      @NonNull LinearLayout lineThird, @NonNull TextView sportyHwWar,
      @NonNull ImageView sportyImageRun, @NonNull ImageView sportyImageview,
      @NonNull ImageView sportyImageview13, @NonNull ImageView sportyImageview2,
      @NonNull LinearLayout sportyLineCumulativeDistance,
      @NonNull LinearLayout sportyLinearlayout, @NonNull LinearLayout sportyLinearlayout2,
      @NonNull RecyclerView sportyRecycleRank, @NonNull SmartRefreshLayout sportyRefresh,
      @NonNull TextView sportyTextFirstDistance, @NonNull TextView sportyTextRemark,
      @NonNull TextView sportyTextSecondDistance, @NonNull TextView sportyTextStepCount,
      @NonNull TextView sportyTextThirdDistance, @NonNull TextView sportyTextWeather,
      @NonNull TextView sportyTextview4, @NonNull TextView sportyTextviewAir,
      @NonNull TextView sportyTextviewRunDistance, @NonNull TextView sportyTextviewTemperature,
      @NonNull View sportyView) {
    this.rootView = rootView;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.sportyHwWar = sportyHwWar;
    this.sportyImageRun = sportyImageRun;
    this.sportyImageview = sportyImageview;
    this.sportyImageview13 = sportyImageview13;
    this.sportyImageview2 = sportyImageview2;
    this.sportyLineCumulativeDistance = sportyLineCumulativeDistance;
    this.sportyLinearlayout = sportyLinearlayout;
    this.sportyLinearlayout2 = sportyLinearlayout2;
    this.sportyRecycleRank = sportyRecycleRank;
    this.sportyRefresh = sportyRefresh;
    this.sportyTextFirstDistance = sportyTextFirstDistance;
    this.sportyTextRemark = sportyTextRemark;
    this.sportyTextSecondDistance = sportyTextSecondDistance;
    this.sportyTextStepCount = sportyTextStepCount;
    this.sportyTextThirdDistance = sportyTextThirdDistance;
    this.sportyTextWeather = sportyTextWeather;
    this.sportyTextview4 = sportyTextview4;
    this.sportyTextviewAir = sportyTextviewAir;
    this.sportyTextviewRunDistance = sportyTextviewRunDistance;
    this.sportyTextviewTemperature = sportyTextviewTemperature;
    this.sportyView = sportyView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. addView below attaches it,
    // so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.sporty_fragment_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one from inflate, but its root must
   * be a SmartRefreshLayout for the casts to succeed.
   */
  @NonNull
  public static SportyFragmentRunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the view that was not
    // found. Lookups run in field order: if both line_first and sporty_view are absent, the
    // message reports line_first.
    missingId: {
      id = R.id.line_first;
      LinearLayout lineFirst = rootView.findViewById(id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_second;
      LinearLayout lineSecond = rootView.findViewById(id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      LinearLayout lineThird = rootView.findViewById(id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.sporty_hw_war;
      TextView sportyHwWar = rootView.findViewById(id);
      if (sportyHwWar == null) {
        break missingId;
      }

      id = R.id.sporty_image_run;
      ImageView sportyImageRun = rootView.findViewById(id);
      if (sportyImageRun == null) {
        break missingId;
      }

      id = R.id.sporty_imageview;
      ImageView sportyImageview = rootView.findViewById(id);
      if (sportyImageview == null) {
        break missingId;
      }

      id = R.id.sporty_imageview13;
      ImageView sportyImageview13 = rootView.findViewById(id);
      if (sportyImageview13 == null) {
        break missingId;
      }

      id = R.id.sporty_imageview2;
      ImageView sportyImageview2 = rootView.findViewById(id);
      if (sportyImageview2 == null) {
        break missingId;
      }

      id = R.id.sporty_line_cumulative_distance;
      LinearLayout sportyLineCumulativeDistance = rootView.findViewById(id);
      if (sportyLineCumulativeDistance == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout;
      LinearLayout sportyLinearlayout = rootView.findViewById(id);
      if (sportyLinearlayout == null) {
        break missingId;
      }

      id = R.id.sporty_linearlayout2;
      LinearLayout sportyLinearlayout2 = rootView.findViewById(id);
      if (sportyLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_rank;
      RecyclerView sportyRecycleRank = rootView.findViewById(id);
      if (sportyRecycleRank == null) {
        break missingId;
      }

      // The cast comes between the list lookup and the text lookups. A root of another type throws
      // ClassCastException here, before the remaining ids are checked.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      id = R.id.sporty_text_first_distance;
      TextView sportyTextFirstDistance = rootView.findViewById(id);
      if (sportyTextFirstDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_remark;
      TextView sportyTextRemark = rootView.findViewById(id);
      if (sportyTextRemark == null) {
        break missingId;
      }

      id = R.id.sporty_text_second_distance;
      TextView sportyTextSecondDistance = rootView.findViewById(id);
      if (sportyTextSecondDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_step_count;
      TextView sportyTextStepCount = rootView.findViewById(id);
      if (sportyTextStepCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_third_distance;
      TextView sportyTextThirdDistance = rootView.findViewById(id);
      if (sportyTextThirdDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_weather;
      TextView sportyTextWeather = rootView.findViewById(id);
      if (sportyTextWeather == null) {
        break missingId;
      }

      id = R.id.sporty_textview4;
      TextView sportyTextview4 = rootView.findViewById(id);
      if (sportyTextview4 == null) {
        break missingId;
      }

      id = R.id.sporty_textview_air;
      TextView sportyTextviewAir = rootView.findViewById(id);
      if (sportyTextviewAir == null) {
        break missingId;
      }

      id = R.id.sporty_textview_run_distance;
      TextView sportyTextviewRunDistance = rootView.findViewById(id);
      if (sportyTextviewRunDistance == null) {
        break missingId;
      }

      id = R.id.sporty_textview_temperature;
      TextView sportyTextviewTemperature = rootView.findViewById(id);
      if (sportyTextviewTemperature == null) {
        break missingId;
      }

      // This is the last check: reaching the constructor means all twenty-three lookups returned
      // non-null.
      id = R.id.sporty_view;
      View sportyView = rootView.findViewById(id);
      if (sportyView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and sportyRefresh
      // end up as the same object.
      return new SportyFragmentRunBinding((SmartRefreshLayout) rootView, lineFirst, lineSecond,
          lineThird, sportyHwWar, sportyImageRun, sportyImageview, sportyImageview13,
          sportyImageview2, sportyLineCumulativeDistance, sportyLinearlayout, sportyLinearlayout2,
          sportyRecycleRank, sportyRefresh, sportyTextFirstDistance, sportyTextRemark,
          sportyTextSecondDistance, sportyTextStepCount, sportyTextThirdDistance, sportyTextWeather,
          sportyTextview4, sportyTextviewAir, sportyTextviewRunDistance,
          sportyTextviewTemperature, sportyView);
    }
    // For example, a layout lacking sporty_text_weather breaks out with id equal to
    // R.id.sporty_text_weather. getResourceName then gives its package-qualified name, which
    // becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
