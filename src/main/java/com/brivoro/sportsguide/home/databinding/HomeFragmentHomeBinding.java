/*
 * Wraps the view tree of the home_fragment_home layout in an object whose public final fields
 * point at its named child views, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and hands it to bind, and bind can also wrap a tree built elsewhere.
 * bind looks up each child by id in a fixed order, stops at the first one absent and throws with
 * that id's resource name, or else passes every view to the private constructor. The root must be
 * a SmartRefreshLayout, which also serves as the homeRefresh field.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bralaro.androidbaseframemvvm.common.ui.view.autorecyclerview.AutoPollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.home.R;

/**
 * Only holds references and adds no listeners, so every field is non-null once an instance exists
 * and stays pointed at the same view for its lifetime.
 */
public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also exposed as homeRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BGABanner homeBannerBottom;

  @NonNull
  public final BGABanner homeBannerTop;

  @NonNull
  public final ConstraintLayout homeConAddActivity;

  @NonNull
  public final ConstraintLayout homeConJoinActivity;

  @NonNull
  public final ImageView homeImageActivity;

  @NonNull
  public final ImageView homeImageCompetition;

  @NonNull
  public final ImageView homeImageCourse;

  @NonNull
  public final ImageView homeImageview2;

  @NonNull
  public final ImageView homeImageview3;

  @NonNull
  public final LinearLayout homeLineLookAllInfo;

  @NonNull
  public final LinearLayout homeLineLookAllInfoCourse;

  @NonNull
  public final RecyclerView homeRecyclerActivity;

  /**
   * Typed as AutoPollRecyclerView, so the element with id home_recycler_consult must be that class
   * or a subclass, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoPollRecyclerView homeRecyclerConsult;

  @NonNull
  public final RecyclerView homeRecyclerCourse;

  @NonNull
  public final RecyclerView homeRecyclerTips;

  /**
   * Not found by id: bind assigns the root view itself, so refresh calls on this field act on the
   * whole layout and it is identical to what getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeTextBannerTitle;

  @NonNull
  public final TextView homeTextTrumpet;

  @NonNull
  public final TextView homeTextview;

  @NonNull
  public final TextView homeTextview1;

  @NonNull
  public final TextView homeTextview5;

  @NonNull
  public final TextView homeTextview6;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HomeFragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BGABanner homeBannerBottom, @NonNull BGABanner homeBannerTop,
      @NonNull ConstraintLayout homeConAddActivity, @NonNull ConstraintLayout homeConJoinActivity,
      @NonNull ImageView homeImageActivity, @NonNull ImageView homeImageCompetition,
      @NonNull ImageView homeImageCourse, @NonNull ImageView homeImageview2,
      @NonNull ImageView homeImageview3, @NonNull LinearLayout homeLineLookAllInfo,
      @NonNull LinearLayout homeLineLookAllInfoCourse, @NonNull RecyclerView homeRecyclerActivity,
      @NonNull AutoPollRecyclerView homeRecyclerConsult, @NonNull RecyclerView homeRecyclerCourse,
      @NonNull RecyclerView homeRecyclerTips, @NonNull SmartRefreshLayout homeRefresh,
      @NonNull TextView homeTextBannerTitle, @NonNull TextView homeTextTrumpet,
      @NonNull TextView homeTextview, @NonNull TextView homeTextview1,
      @NonNull TextView homeTextview5, @NonNull TextView homeTextview6) {
    this.rootView = rootView;
    this.homeBannerBottom = homeBannerBottom;
    this.homeBannerTop = homeBannerTop;
    this.homeConAddActivity = homeConAddActivity;
    this.homeConJoinActivity = homeConJoinActivity;
    this.homeImageActivity = homeImageActivity;
    this.homeImageCompetition = homeImageCompetition;
    this.homeImageCourse = homeImageCourse;
    this.homeImageview2 = homeImageview2;
    this.homeImageview3 = homeImageview3;
    this.homeLineLookAllInfo = homeLineLookAllInfo;
    this.homeLineLookAllInfoCourse = homeLineLookAllInfoCourse;
    this.homeRecyclerActivity = homeRecyclerActivity;
    this.homeRecyclerConsult = homeRecyclerConsult;
    this.homeRecyclerCourse = homeRecyclerCourse;
    this.homeRecyclerTips = homeRecyclerTips;
    this.homeRefresh = homeRefresh;
    this.homeTextBannerTitle = homeTextBannerTitle;
    this.homeTextTrumpet = homeTextTrumpet;
    this.homeTextview = homeTextview;
    this.homeTextview1 = homeTextview1;
    this.homeTextview5 = homeTextview5;
    this.homeTextview6 = homeTextview6;
  }

  /**
   * Narrows the View return type of ViewBinding to SmartRefreshLayout so callers can use refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The tree comes back with no parent, so the root element's layout_ attributes from the XML are
   * not applied until the caller adds getRoot to a container.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true: the parent still supplies layout params
    // for the root, and the call returns the new root rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, but that tree's root must be a SmartRefreshLayout holding
   * every id below.
   */
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_banner_bottom;
      // findViewById is generic and its result is cast to the local's type, so a view found with a
      // different class fails here with ClassCastException, not through the missing-id branch.
      BGABanner homeBannerBottom = rootView.findViewById(id);
      if (homeBannerBottom == null) {
        break missingId;
      }

      id = R.id.home_banner_top;
      BGABanner homeBannerTop = rootView.findViewById(id);
      if (homeBannerTop == null) {
        break missingId;
      }

      id = R.id.home_con_add_activity;
      ConstraintLayout homeConAddActivity = rootView.findViewById(id);
      if (homeConAddActivity == null) {
        break missingId;
      }

      id = R.id.home_con_join_activity;
      ConstraintLayout homeConJoinActivity = rootView.findViewById(id);
      if (homeConJoinActivity == null) {
        break missingId;
      }

      id = R.id.home_image_activity;
      ImageView homeImageActivity = rootView.findViewById(id);
      if (homeImageActivity == null) {
        break missingId;
      }

      id = R.id.home_image_competition;
      ImageView homeImageCompetition = rootView.findViewById(id);
      if (homeImageCompetition == null) {
        break missingId;
      }

      id = R.id.home_image_course;
      ImageView homeImageCourse = rootView.findViewById(id);
      if (homeImageCourse == null) {
        break missingId;
      }

      id = R.id.home_imageview2;
      ImageView homeImageview2 = rootView.findViewById(id);
      if (homeImageview2 == null) {
        break missingId;
      }

      id = R.id.home_imageview3;
      ImageView homeImageview3 = rootView.findViewById(id);
      if (homeImageview3 == null) {
        break missingId;
      }

      id = R.id.home_line_look_all_info;
      LinearLayout homeLineLookAllInfo = rootView.findViewById(id);
      if (homeLineLookAllInfo == null) {
        break missingId;
      }

      id = R.id.home_line_look_all_info_course;
      LinearLayout homeLineLookAllInfoCourse = rootView.findViewById(id);
      if (homeLineLookAllInfoCourse == null) {
        break missingId;
      }

      id = R.id.home_recycler_activity;
      RecyclerView homeRecyclerActivity = rootView.findViewById(id);
      if (homeRecyclerActivity == null) {
        break missingId;
      }

      id = R.id.home_recycler_consult;
      AutoPollRecyclerView homeRecyclerConsult = rootView.findViewById(id);
      if (homeRecyclerConsult == null) {
        break missingId;
      }

      id = R.id.home_recycler_course;
      RecyclerView homeRecyclerCourse = rootView.findViewById(id);
      if (homeRecyclerCourse == null) {
        break missingId;
      }

      id = R.id.home_recycler_tips;
      RecyclerView homeRecyclerTips = rootView.findViewById(id);
      if (homeRecyclerTips == null) {
        break missingId;
      }

      // No lookup or null check: the cast is reached only after all earlier children were found,
      // so a root of another class fails here with ClassCastException, while a missing earlier
      // child still gives the missing-view error first.
      SmartRefreshLayout homeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.home_text_banner_title;
      TextView homeTextBannerTitle = rootView.findViewById(id);
      if (homeTextBannerTitle == null) {
        break missingId;
      }

      id = R.id.home_text_trumpet;
      TextView homeTextTrumpet = rootView.findViewById(id);
      if (homeTextTrumpet == null) {
        break missingId;
      }

      id = R.id.home_textview;
      TextView homeTextview = rootView.findViewById(id);
      if (homeTextview == null) {
        break missingId;
      }

      id = R.id.home_textview1;
      TextView homeTextview1 = rootView.findViewById(id);
      if (homeTextview1 == null) {
        break missingId;
      }

      id = R.id.home_textview5;
      TextView homeTextview5 = rootView.findViewById(id);
      if (homeTextview5 == null) {
        break missingId;
      }

      id = R.id.home_textview6;
      TextView homeTextview6 = rootView.findViewById(id);
      if (homeTextview6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once cast as homeRefresh.
      return new HomeFragmentHomeBinding((SmartRefreshLayout) rootView, homeBannerBottom,
          homeBannerTop, homeConAddActivity, homeConJoinActivity, homeImageActivity,
          homeImageCompetition, homeImageCourse, homeImageview2, homeImageview3, homeLineLookAllInfo,
          homeLineLookAllInfoCourse, homeRecyclerActivity, homeRecyclerConsult, homeRecyclerCourse,
          homeRecyclerTips, homeRefresh, homeTextBannerTitle, homeTextTrumpet, homeTextview,
          homeTextview1, homeTextview5, homeTextview6);
    }
    // id still holds the constant set just before the failing lookup; e.g. if home_text_trumpet is
    // absent, id equals R.id.home_text_trumpet and getResourceName gives its full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
