/*
 * Binds the views of the home_fragment_new layout to typed, final fields, so callers reach each
 * widget without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required id under the root in one fixed sequence. Only when every lookup
 * succeeds does it pass the views to the private constructor, which stores them once. If any id is
 * absent it throws at once, naming that id, so a returned binding has no null field; getRoot hands
 * back the same root that bind received.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.StickyNestedScrollLayout;
import com.brivoro.sportsguide.home.R;

/**
 * Instances can only come from bind, because the constructor is private, so every binding has been
 * through the full set of null checks.
 */
public final class HomeFragmentNewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so a different root
   * type fails with a ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner homeBannerBottom;

  @NonNull
  public final BGABanner homeBannerTop;

  @NonNull
  public final ConstraintLayout homeConTop;

  @NonNull
  public final MyRoundImageView homeImageCircleMsg;

  @NonNull
  public final ImageView homeImageCity;

  @NonNull
  public final ImageView homeImageLeftIcon;

  @NonNull
  public final ImageView homeImageMsg;

  @NonNull
  public final ImageView homeImageRight;

  @NonNull
  public final MyRoundImageView homeImageRightBg;

  @NonNull
  public final ImageView homeImageRightIcon;

  @NonNull
  public final ImageView homeImageSearch;

  @NonNull
  public final ImageView homeImageview5;

  @NonNull
  public final ImageView homeImageview6;

  @NonNull
  public final LinearLayout homeLineCity;

  @NonNull
  public final LinearLayout homeLineCompetition;

  @NonNull
  public final LinearLayout homeLineCourse;

  @NonNull
  public final LinearLayout homeLineInformation;

  @NonNull
  public final LinearLayout homeLineMsg;

  /**
   * The RecyclerView fields are plain references; no adapter or layout manager is set on them
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView homeRecyclerColumn;

  @NonNull
  public final RecyclerView homeRecyclerCompetition;

  @NonNull
  public final RecyclerView homeRecyclerCourse;

  @NonNull
  public final RecyclerView homeRecyclerCourseType;

  @NonNull
  public final RecyclerView homeRecyclerInformation;

  /**
   * Found through R.id.homeRecyclerTy, an id written in a different style from the snake_case ids
   * used for the other views, so the layout must keep that exact id name.
   */
  @NonNull
  public final RecyclerView homeRecyclerTy;

  @NonNull
  public final RecyclerView homeRecyclerType;

  @NonNull
  public final MyRoundImageView homeRoundImageHead;

  /**
   * Typed as MyNestedScrollView, so the layout must declare that class, or a subclass of it, at
   * home_scrollview; the same holds for the sticky layout, the tabs, the banners and the other
   * custom view types here.
   */
  @NonNull
  public final MyNestedScrollView homeScrollview;

  @NonNull
  public final StickyNestedScrollLayout homeStick;

  @NonNull
  public final TabLayout homeTabCenter;

  @NonNull
  public final TabLayout homeTabTop;

  @NonNull
  public final TextView homeTextCertification;

  @NonNull
  public final TextView homeTextCity;

  @NonNull
  public final TextView homeTextCompetitionLookMore;

  @NonNull
  public final TextView homeTextContent;

  @NonNull
  public final TextView homeTextCourseLookMore;

  @NonNull
  public final TextView homeTextDaySportLookMore;

  @NonNull
  public final TextView homeTextInformationLookMore;

  @NonNull
  public final TextView homeTextMsg;

  @NonNull
  public final TextView homeTextRealName;

  @NonNull
  public final TextView homeTextRightButton;

  @NonNull
  public final TextView homeTextRightRemark;

  @NonNull
  public final TextView homeTextRightTitle;

  @NonNull
  public final TextView homeTextScore;

  @NonNull
  public final TextView homeTextStartSport;

  @NonNull
  public final TextView homeTextStepCount;

  @NonNull
  public final TextView homeTextStepStatus;

  @NonNull
  public final TextView homeTextview11;

  @NonNull
  public final TextView homeTextview7;

  @NonNull
  public final ShapeableImageView homeTopView;

  /**
   * The fields typed as plain View accept any widget class at their ids, so the element type in
   * the layout can change without breaking bind.
   */
  @NonNull
  public final View homeViewHeadBg;

  @NonNull
  public final View homeViewIntegralTop;

  @NonNull
  public final View homeViewLeft;

  @NonNull
  public final View homeViewRight;

  /**
   * Takes the root and each child in the same order in which bind finds them; it performs no
   * checks of its own and relies on bind having rejected nulls first.
   */
  private HomeFragmentNewBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner homeBannerBottom,
      @NonNull BGABanner homeBannerTop, @NonNull ConstraintLayout homeConTop,
      @NonNull MyRoundImageView homeImageCircleMsg, @NonNull ImageView homeImageCity,
      @NonNull ImageView homeImageLeftIcon, @NonNull ImageView homeImageMsg,
      @NonNull ImageView homeImageRight, @NonNull MyRoundImageView homeImageRightBg,
      @NonNull ImageView homeImageRightIcon, @NonNull ImageView homeImageSearch,
      @NonNull ImageView homeImageview5, @NonNull ImageView homeImageview6,
      @NonNull LinearLayout homeLineCity, @NonNull LinearLayout homeLineCompetition,
      @NonNull LinearLayout homeLineCourse, @NonNull LinearLayout homeLineInformation,
      @NonNull LinearLayout homeLineMsg, @NonNull RecyclerView homeRecyclerColumn,
      @NonNull RecyclerView homeRecyclerCompetition, @NonNull RecyclerView homeRecyclerCourse,
      @NonNull RecyclerView homeRecyclerCourseType, @NonNull RecyclerView homeRecyclerInformation,
      @NonNull RecyclerView homeRecyclerTy, @NonNull RecyclerView homeRecyclerType,
      @NonNull MyRoundImageView homeRoundImageHead, @NonNull MyNestedScrollView homeScrollview,
      @NonNull StickyNestedScrollLayout homeStick, @NonNull TabLayout homeTabCenter,
      @NonNull TabLayout homeTabTop, @NonNull TextView homeTextCertification,
      @NonNull TextView homeTextCity, @NonNull TextView homeTextCompetitionLookMore,
      @NonNull TextView homeTextContent, @NonNull TextView homeTextCourseLookMore,
      @NonNull TextView homeTextDaySportLookMore, @NonNull TextView homeTextInformationLookMore,
      @NonNull TextView homeTextMsg, @NonNull TextView homeTextRealName,
      @NonNull TextView homeTextRightButton, @NonNull TextView homeTextRightRemark,
      @NonNull TextView homeTextRightTitle, @NonNull TextView homeTextScore,
      @NonNull TextView homeTextStartSport, @NonNull TextView homeTextStepCount,
      @NonNull TextView homeTextStepStatus, @NonNull TextView homeTextview11,
      @NonNull TextView homeTextview7, @NonNull ShapeableImageView homeTopView,
      @NonNull View homeViewHeadBg, @NonNull View homeViewIntegralTop, @NonNull View homeViewLeft,
      @NonNull View homeViewRight) {
    this.rootView = rootView;
    this.homeBannerBottom = homeBannerBottom;
    this.homeBannerTop = homeBannerTop;
    this.homeConTop = homeConTop;
    this.homeImageCircleMsg = homeImageCircleMsg;
    this.homeImageCity = homeImageCity;
    this.homeImageLeftIcon = homeImageLeftIcon;
    this.homeImageMsg = homeImageMsg;
    this.homeImageRight = homeImageRight;
    this.homeImageRightBg = homeImageRightBg;
    this.homeImageRightIcon = homeImageRightIcon;
    this.homeImageSearch = homeImageSearch;
    this.homeImageview5 = homeImageview5;
    this.homeImageview6 = homeImageview6;
    this.homeLineCity = homeLineCity;
    this.homeLineCompetition = homeLineCompetition;
    this.homeLineCourse = homeLineCourse;
    this.homeLineInformation = homeLineInformation;
    this.homeLineMsg = homeLineMsg;
    this.homeRecyclerColumn = homeRecyclerColumn;
    this.homeRecyclerCompetition = homeRecyclerCompetition;
    this.homeRecyclerCourse = homeRecyclerCourse;
    this.homeRecyclerCourseType = homeRecyclerCourseType;
    this.homeRecyclerInformation = homeRecyclerInformation;
    this.homeRecyclerTy = homeRecyclerTy;
    this.homeRecyclerType = homeRecyclerType;
    this.homeRoundImageHead = homeRoundImageHead;
    this.homeScrollview = homeScrollview;
    this.homeStick = homeStick;
    this.homeTabCenter = homeTabCenter;
    this.homeTabTop = homeTabTop;
    this.homeTextCertification = homeTextCertification;
    this.homeTextCity = homeTextCity;
    this.homeTextCompetitionLookMore = homeTextCompetitionLookMore;
    this.homeTextContent = homeTextContent;
    this.homeTextCourseLookMore = homeTextCourseLookMore;
    this.homeTextDaySportLookMore = homeTextDaySportLookMore;
    this.homeTextInformationLookMore = homeTextInformationLookMore;
    this.homeTextMsg = homeTextMsg;
    this.homeTextRealName = homeTextRealName;
    this.homeTextRightButton = homeTextRightButton;
    this.homeTextRightRemark = homeTextRightRemark;
    this.homeTextRightTitle = homeTextRightTitle;
    this.homeTextScore = homeTextScore;
    this.homeTextStartSport = homeTextStartSport;
    this.homeTextStepCount = homeTextStepCount;
    this.homeTextStepStatus = homeTextStepStatus;
    this.homeTextview11 = homeTextview11;
    this.homeTextview7 = homeTextview7;
    this.homeTopView = homeTopView;
    this.homeViewHeadBg = homeViewHeadBg;
    this.homeViewIntegralTop = homeViewIntegralTop;
    this.homeViewLeft = homeViewLeft;
    this.homeViewRight = homeViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, and the view is left
    // unattached until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself rather than
    // the parent. A non-null parent is still used to build the root's LayoutParams, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.home_fragment_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds every id below. findViewById checks the
   * given view and all of its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static HomeFragmentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out of it, and id still holds the id that was just
    // tried. The block's only normal exit is the return, so reaching the code after it always
    // means some view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first id that is missing. For example, if
      // home_banner_bottom is found but home_banner_top is not, id is left at
      // R.id.home_banner_top, no later lookup runs, and the exception names home_banner_top.
      id = R.id.home_banner_bottom;
      // The declared local type is the implicit cast of findViewById's generic result; a view of
      // an incompatible class at this id throws ClassCastException here instead of taking the
      // missing-id path.
      BGABanner homeBannerBottom = rootView.findViewById(id);
      if (homeBannerBottom == null) {
        break missingId;
      }

      id = R.id.home_banner_top;
      BGABanner homeBannerTop = rootView.findViewById(id);
      if (homeBannerTop == null) {
        break missingId;
      }

      id = R.id.home_con_top;
      ConstraintLayout homeConTop = rootView.findViewById(id);
      if (homeConTop == null) {
        break missingId;
      }

      id = R.id.home_image_circle_msg;
      MyRoundImageView homeImageCircleMsg = rootView.findViewById(id);
      if (homeImageCircleMsg == null) {
        break missingId;
      }

      id = R.id.home_image_city;
      ImageView homeImageCity = rootView.findViewById(id);
      if (homeImageCity == null) {
        break missingId;
      }

      id = R.id.home_image_left_icon;
      ImageView homeImageLeftIcon = rootView.findViewById(id);
      if (homeImageLeftIcon == null) {
        break missingId;
      }

      id = R.id.home_image_msg;
      ImageView homeImageMsg = rootView.findViewById(id);
      if (homeImageMsg == null) {
        break missingId;
      }

      id = R.id.home_image_right;
      ImageView homeImageRight = rootView.findViewById(id);
      if (homeImageRight == null) {
        break missingId;
      }

      id = R.id.home_image_right_bg;
      MyRoundImageView homeImageRightBg = rootView.findViewById(id);
      if (homeImageRightBg == null) {
        break missingId;
      }

      id = R.id.home_image_right_icon;
      ImageView homeImageRightIcon = rootView.findViewById(id);
      if (homeImageRightIcon == null) {
        break missingId;
      }

      id = R.id.home_image_search;
      ImageView homeImageSearch = rootView.findViewById(id);
      if (homeImageSearch == null) {
        break missingId;
      }

      id = R.id.home_imageview5;
      ImageView homeImageview5 = rootView.findViewById(id);
      if (homeImageview5 == null) {
        break missingId;
      }

      id = R.id.home_imageview6;
      ImageView homeImageview6 = rootView.findViewById(id);
      if (homeImageview6 == null) {
        break missingId;
      }

      id = R.id.home_line_city;
      LinearLayout homeLineCity = rootView.findViewById(id);
      if (homeLineCity == null) {
        break missingId;
      }

      id = R.id.home_line_competition;
      LinearLayout homeLineCompetition = rootView.findViewById(id);
      if (homeLineCompetition == null) {
        break missingId;
      }

      id = R.id.home_line_course;
      LinearLayout homeLineCourse = rootView.findViewById(id);
      if (homeLineCourse == null) {
        break missingId;
      }

      id = R.id.home_line_information;
      LinearLayout homeLineInformation = rootView.findViewById(id);
      if (homeLineInformation == null) {
        break missingId;
      }

      id = R.id.home_line_msg;
      LinearLayout homeLineMsg = rootView.findViewById(id);
      if (homeLineMsg == null) {
        break missingId;
      }

      id = R.id.home_recycler_column;
      RecyclerView homeRecyclerColumn = rootView.findViewById(id);
      if (homeRecyclerColumn == null) {
        break missingId;
      }

      id = R.id.home_recycler_competition;
      RecyclerView homeRecyclerCompetition = rootView.findViewById(id);
      if (homeRecyclerCompetition == null) {
        break missingId;
      }

      id = R.id.home_recycler_course;
      RecyclerView homeRecyclerCourse = rootView.findViewById(id);
      if (homeRecyclerCourse == null) {
        break missingId;
      }

      id = R.id.home_recycler_course_type;
      RecyclerView homeRecyclerCourseType = rootView.findViewById(id);
      if (homeRecyclerCourseType == null) {
        break missingId;
      }

      id = R.id.home_recycler_information;
      RecyclerView homeRecyclerInformation = rootView.findViewById(id);
      if (homeRecyclerInformation == null) {
        break missingId;
      }

      id = R.id.homeRecyclerTy;
      RecyclerView homeRecyclerTy = rootView.findViewById(id);
      if (homeRecyclerTy == null) {
        break missingId;
      }

      id = R.id.home_recycler_type;
      RecyclerView homeRecyclerType = rootView.findViewById(id);
      if (homeRecyclerType == null) {
        break missingId;
      }

      id = R.id.home_round_image_head;
      MyRoundImageView homeRoundImageHead = rootView.findViewById(id);
      if (homeRoundImageHead == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      MyNestedScrollView homeScrollview = rootView.findViewById(id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.home_stick;
      StickyNestedScrollLayout homeStick = rootView.findViewById(id);
      if (homeStick == null) {
        break missingId;
      }

      id = R.id.home_tab_center;
      TabLayout homeTabCenter = rootView.findViewById(id);
      if (homeTabCenter == null) {
        break missingId;
      }

      id = R.id.home_tab_top;
      TabLayout homeTabTop = rootView.findViewById(id);
      if (homeTabTop == null) {
        break missingId;
      }

      id = R.id.home_text_certification;
      TextView homeTextCertification = rootView.findViewById(id);
      if (homeTextCertification == null) {
        break missingId;
      }

      id = R.id.home_text_city;
      TextView homeTextCity = rootView.findViewById(id);
      if (homeTextCity == null) {
        break missingId;
      }

      id = R.id.home_text_competition_look_more;
      TextView homeTextCompetitionLookMore = rootView.findViewById(id);
      if (homeTextCompetitionLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_content;
      TextView homeTextContent = rootView.findViewById(id);
      if (homeTextContent == null) {
        break missingId;
      }

      id = R.id.home_text_course_look_more;
      TextView homeTextCourseLookMore = rootView.findViewById(id);
      if (homeTextCourseLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_day_sport_look_more;
      TextView homeTextDaySportLookMore = rootView.findViewById(id);
      if (homeTextDaySportLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_information_look_more;
      TextView homeTextInformationLookMore = rootView.findViewById(id);
      if (homeTextInformationLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_msg;
      TextView homeTextMsg = rootView.findViewById(id);
      if (homeTextMsg == null) {
        break missingId;
      }

      id = R.id.home_text_real_name;
      TextView homeTextRealName = rootView.findViewById(id);
      if (homeTextRealName == null) {
        break missingId;
      }

      id = R.id.home_text_right_button;
      TextView homeTextRightButton = rootView.findViewById(id);
      if (homeTextRightButton == null) {
        break missingId;
      }

      id = R.id.home_text_right_remark;
      TextView homeTextRightRemark = rootView.findViewById(id);
      if (homeTextRightRemark == null) {
        break missingId;
      }

      id = R.id.home_text_right_title;
      TextView homeTextRightTitle = rootView.findViewById(id);
      if (homeTextRightTitle == null) {
        break missingId;
      }

      id = R.id.home_text_score;
      TextView homeTextScore = rootView.findViewById(id);
      if (homeTextScore == null) {
        break missingId;
      }

      id = R.id.home_text_start_sport;
      TextView homeTextStartSport = rootView.findViewById(id);
      if (homeTextStartSport == null) {
        break missingId;
      }

      id = R.id.home_text_step_count;
      TextView homeTextStepCount = rootView.findViewById(id);
      if (homeTextStepCount == null) {
        break missingId;
      }

      id = R.id.home_text_step_status;
      TextView homeTextStepStatus = rootView.findViewById(id);
      if (homeTextStepStatus == null) {
        break missingId;
      }

      id = R.id.home_textview11;
      TextView homeTextview11 = rootView.findViewById(id);
      if (homeTextview11 == null) {
        break missingId;
      }

      id = R.id.home_textview7;
      TextView homeTextview7 = rootView.findViewById(id);
      if (homeTextview7 == null) {
        break missingId;
      }

      id = R.id.home_top_view;
      ShapeableImageView homeTopView = rootView.findViewById(id);
      if (homeTopView == null) {
        break missingId;
      }

      id = R.id.home_view_head_bg;
      View homeViewHeadBg = rootView.findViewById(id);
      if (homeViewHeadBg == null) {
        break missingId;
      }

      id = R.id.home_view_integral_top;
      View homeViewIntegralTop = rootView.findViewById(id);
      if (homeViewIntegralTop == null) {
        break missingId;
      }

      id = R.id.home_view_left;
      View homeViewLeft = rootView.findViewById(id);
      if (homeViewLeft == null) {
        break missingId;
      }

      id = R.id.home_view_right;
      View homeViewRight = rootView.findViewById(id);
      if (homeViewRight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order, and the compiler checks this only by type, so two
      // same-typed views such as two TextViews could swap places and still compile.
      return new HomeFragmentNewBinding((RelativeLayout) rootView, homeBannerBottom, homeBannerTop,
          homeConTop, homeImageCircleMsg, homeImageCity, homeImageLeftIcon, homeImageMsg,
          homeImageRight, homeImageRightBg, homeImageRightIcon, homeImageSearch, homeImageview5,
          homeImageview6, homeLineCity, homeLineCompetition, homeLineCourse, homeLineInformation,
          homeLineMsg, homeRecyclerColumn, homeRecyclerCompetition, homeRecyclerCourse,
          homeRecyclerCourseType, homeRecyclerInformation, homeRecyclerTy, homeRecyclerType,
          homeRoundImageHead, homeScrollview, homeStick, homeTabCenter, homeTabTop,
          homeTextCertification, homeTextCity, homeTextCompetitionLookMore, homeTextContent,
          homeTextCourseLookMore, homeTextDaySportLookMore, homeTextInformationLookMore,
          homeTextMsg, homeTextRealName, homeTextRightButton, homeTextRightRemark,
          homeTextRightTitle, homeTextScore, homeTextStartSport, homeTextStepCount,
          homeTextStepStatus, homeTextview11, homeTextview7, homeTopView, homeViewHeadBg,
          homeViewIntegralTop, homeViewLeft, homeViewRight);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // points at the exact layout id; this lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which is what allows every field
    // to be declared @NonNull; callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
