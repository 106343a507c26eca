/*
 * Binds the views of the personal home page layout to typed, final fields so callers reach them
 * without repeated lookups. inflate builds the view tree from R.layout.my_activity_main_page and
 * hands its root to bind. bind looks up each required child by ID, wraps the five included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Either every required view is found and a complete binding is returned, or bind throws before
 * any binding exists. The object holds nothing beyond these references, which are final and fixed
 * once built.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayout10LineBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutTitleBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

/**
 * 个人主页 Activity 布局
 */
public final class MyActivityMainPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as RelativeLayout because bind casts the view it receives
   * to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding rather than a View, so callers reach the title include's children
   * through this object.
   */
  @NonNull
  public final CommonLayoutTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout myConActivity;

  @NonNull
  public final MyRoundImageView myImageRoundOval;

  /**
   * Four separate includes share the CommonLayout10LineBinding class, each wrapping a different
   * view found by its own ID, so a change to that shared binding class affects all four fields.
   */
  @NonNull
  public final CommonLayout10LineBinding myInclude8;

  @NonNull
  public final CommonLayout10LineBinding myIncludeLine;

  @NonNull
  public final CommonLayout10LineBinding myIncludeLine2;

  @NonNull
  public final CommonLayout10LineBinding myIncludeLine3;

  @NonNull
  public final ConstraintLayout myLevelCon;

  @NonNull
  public final LinearLayout myLineBack;

  /**
   * The three RecyclerView fields are only references; no adapter or layout manager is set on them
   * in this class.
   */
  @NonNull
  public final RecyclerView myRecycleActivity;

  @NonNull
  public final RecyclerView myRecycleCommunities;

  @NonNull
  public final RecyclerView myRecycleMedal;

  /**
   * Typed as SmartRefreshLayout and MyNestedScrollView, so callers can use those classes' own
   * methods without casting.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  @NonNull
  public final MyNestedScrollView myScroll;

  /**
   * Each TextView field matches exactly one ID lookup in bind, and its name is the camel-case form
   * of that ID, as my_text_activity_count becomes myTextActivityCount; renaming an ID in the
   * layout therefore renames the field.
   */
  @NonNull
  public final TextView myTextActivityCount;

  @NonNull
  public final TextView myTextActivityTitle;

  @NonNull
  public final TextView myTextAttention;

  @NonNull
  public final TextView myTextFanCount;

  @NonNull
  public final TextView myTextFollowerCount;

  @NonNull
  public final TextView myTextLikeCount;

  @NonNull
  public final TextView myTextNickName;

  @NonNull
  public final TextView myTextTitle;

  @NonNull
  public final TextView myTextTotalCourse;

  @NonNull
  public final TextView myTextTotalDay;

  @NonNull
  public final TextView myTextTotalKilometers;

  @NonNull
  public final TextView myTextUserAddress;

  @NonNull
  public final TextView myTextUserId;

  @NonNull
  public final TextView myTextview10;

  @NonNull
  public final TextView myTextview17;

  @NonNull
  public final TextView myTextview18;

  @NonNull
  public final TextView myTextview19;

  @NonNull
  public final TextView myTextview23;

  @NonNull
  public final TextView myTextview25;

  @NonNull
  public final TextView myTextview27;

  @NonNull
  public final TextView myTextview29;

  @NonNull
  public final TextView myTextview30;

  @NonNull
  public final TextView myTextview31;

  /**
   * These are typed as plain View, so only generic View methods, such as visibility or background,
   * are available without a cast.
   */
  @NonNull
  public final View myTopView;

  @NonNull
  public final View myViewBg;

  @NonNull
  public final View myViewBlue;

  @NonNull
  public final View myViewBlue2;

  @NonNull
  public final View myViewPurple;

  @NonNull
  public final View myViewYellow;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. The argument order must match the call in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private MyActivityMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLayoutTitleBinding includeTitle, @NonNull ConstraintLayout myConActivity,
      @NonNull MyRoundImageView myImageRoundOval, @NonNull CommonLayout10LineBinding myInclude8,
      @NonNull CommonLayout10LineBinding myIncludeLine,
      @NonNull CommonLayout10LineBinding myIncludeLine2,
      @NonNull CommonLayout10LineBinding myIncludeLine3, @NonNull ConstraintLayout myLevelCon,
      @NonNull LinearLayout myLineBack, @NonNull RecyclerView myRecycleActivity,
      @NonNull RecyclerView myRecycleCommunities, @NonNull RecyclerView myRecycleMedal,
      @NonNull SmartRefreshLayout myRefresh, @NonNull MyNestedScrollView myScroll,
      @NonNull TextView myTextActivityCount, @NonNull TextView myTextActivityTitle,
      @NonNull TextView myTextAttention, @NonNull TextView myTextFanCount,
      @NonNull TextView myTextFollowerCount, @NonNull TextView myTextLikeCount,
      @NonNull TextView myTextNickName, @NonNull TextView myTextTitle,
      @NonNull TextView myTextTotalCourse, @NonNull TextView myTextTotalDay,
      @NonNull TextView myTextTotalKilometers, @NonNull TextView myTextUserAddress,
      @NonNull TextView myTextUserId, @NonNull TextView myTextview10, @NonNull TextView myTextview17,
      @NonNull TextView myTextview18, @NonNull TextView myTextview19, @NonNull TextView myTextview23,
      @NonNull TextView myTextview25, @NonNull TextView myTextview27, @NonNull TextView myTextview29,
      @NonNull TextView myTextview30, @NonNull TextView myTextview31, @NonNull View myTopView,
      @NonNull View myViewBg, @NonNull View myViewBlue, @NonNull View myViewBlue2,
      @NonNull View myViewPurple, @NonNull View myViewYellow) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.myConActivity = myConActivity;
    this.myImageRoundOval = myImageRoundOval;
    this.myInclude8 = myInclude8;
    this.myIncludeLine = myIncludeLine;
    this.myIncludeLine2 = myIncludeLine2;
    this.myIncludeLine3 = myIncludeLine3;
    this.myLevelCon = myLevelCon;
    this.myLineBack = myLineBack;
    this.myRecycleActivity = myRecycleActivity;
    this.myRecycleCommunities = myRecycleCommunities;
    this.myRecycleMedal = myRecycleMedal;
    this.myRefresh = myRefresh;
    this.myScroll = myScroll;
    this.myTextActivityCount = myTextActivityCount;
    this.myTextActivityTitle = myTextActivityTitle;
    this.myTextAttention = myTextAttention;
    this.myTextFanCount = myTextFanCount;
    this.myTextFollowerCount = myTextFollowerCount;
    this.myTextLikeCount = myTextLikeCount;
    this.myTextNickName = myTextNickName;
    this.myTextTitle = myTextTitle;
    this.myTextTotalCourse = myTextTotalCourse;
    this.myTextTotalDay = myTextTotalDay;
    this.myTextTotalKilometers = myTextTotalKilometers;
    this.myTextUserAddress = myTextUserAddress;
    this.myTextUserId = myTextUserId;
    this.myTextview10 = myTextview10;
    this.myTextview17 = myTextview17;
    this.myTextview18 = myTextview18;
    this.myTextview19 = myTextview19;
    this.myTextview23 = myTextview23;
    this.myTextview25 = myTextview25;
    this.myTextview27 = myTextview27;
    this.myTextview29 = myTextview29;
    this.myTextview30 = myTextview30;
    this.myTextview31 = myTextview31;
    this.myTopView = myTopView;
    this.myViewBg = myViewBg;
    this.myViewBlue = myViewBlue;
    this.myViewBlue2 = myViewBlue2;
    this.myViewPurple = myViewPurple;
    this.myViewYellow = myViewYellow;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static MyActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is false because the inflater would otherwise return the parent instead of the
    // new root; attaching is done separately below.
    View root = inflater.inflate(R.layout.my_activity_main_page, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, so views that sit elsewhere in the parent are never
    // matched, even after attaching.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one built by inflate; the root must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static MyActivityMainPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is a single error exit: any break skips the return at its end and falls to
    // the code after it, where id still holds the ID whose lookup just failed.
    missingId: {
      // findViewById searches the root and all its descendants, so each of these IDs may sit at
      // any depth in the layout.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound only after its null check, so the nested bind is never handed null.
      CommonLayoutTitleBinding binding_includeTitle = CommonLayoutTitleBinding.bind(includeTitle);

      id = R.id.my_con_activity;
      ConstraintLayout myConActivity = rootView.findViewById(id);
      if (myConActivity == null) {
        break missingId;
      }

      id = R.id.my_image_roundOval;
      MyRoundImageView myImageRoundOval = rootView.findViewById(id);
      if (myImageRoundOval == null) {
        break missingId;
      }

      // Lookups run in field order, and the first failure ends the search. For example, if both
      // my_include8 and my_text_title were absent, only my_include8 would be named in the
      // exception.
      id = R.id.my_include8;
      View myInclude8 = rootView.findViewById(id);
      if (myInclude8 == null) {
        break missingId;
      }
      CommonLayout10LineBinding binding_myInclude8 = CommonLayout10LineBinding.bind(myInclude8);

      id = R.id.my_include_line;
      View myIncludeLine = rootView.findViewById(id);
      if (myIncludeLine == null) {
        break missingId;
      }
      CommonLayout10LineBinding binding_myIncludeLine = CommonLayout10LineBinding.bind(myIncludeLine);

      id = R.id.my_include_line2;
      View myIncludeLine2 = rootView.findViewById(id);
      if (myIncludeLine2 == null) {
        break missingId;
      }
      CommonLayout10LineBinding binding_myIncludeLine2 = CommonLayout10LineBinding.bind(myIncludeLine2);

      id = R.id.my_include_line3;
      View myIncludeLine3 = rootView.findViewById(id);
      if (myIncludeLine3 == null) {
        break missingId;
      }
      CommonLayout10LineBinding binding_myIncludeLine3 = CommonLayout10LineBinding.bind(myIncludeLine3);

      id = R.id.my_level_con;
      ConstraintLayout myLevelCon = rootView.findViewById(id);
      if (myLevelCon == null) {
        break missingId;
      }

      id = R.id.my_line_back;
      LinearLayout myLineBack = rootView.findViewById(id);
      if (myLineBack == null) {
        break missingId;
      }

      id = R.id.my_recycle_activity;
      RecyclerView myRecycleActivity = rootView.findViewById(id);
      if (myRecycleActivity == null) {
        break missingId;
      }

      id = R.id.my_recycle_communities;
      RecyclerView myRecycleCommunities = rootView.findViewById(id);
      if (myRecycleCommunities == null) {
        break missingId;
      }

      id = R.id.my_recycle_medal;
      RecyclerView myRecycleMedal = rootView.findViewById(id);
      if (myRecycleMedal == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this ID but of
      // another class fails with ClassCastException at this assignment, not with the missing-ID
      // message.
      id = R.id.my_refresh;
      SmartRefreshLayout myRefresh = rootView.findViewById(id);
      if (myRefresh == null) {
        break missingId;
      }

      id = R.id.my_scroll;
      MyNestedScrollView myScroll = rootView.findViewById(id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.my_text_activity_count;
      TextView myTextActivityCount = rootView.findViewById(id);
      if (myTextActivityCount == null) {
        break missingId;
      }

      id = R.id.my_text_activity_title;
      TextView myTextActivityTitle = rootView.findViewById(id);
      if (myTextActivityTitle == null) {
        break missingId;
      }

      id = R.id.my_text_attention;
      TextView myTextAttention = rootView.findViewById(id);
      if (myTextAttention == null) {
        break missingId;
      }

      id = R.id.my_text_fan_count;
      TextView myTextFanCount = rootView.findViewById(id);
      if (myTextFanCount == null) {
        break missingId;
      }

      id = R.id.my_text_follower_count;
      TextView myTextFollowerCount = rootView.findViewById(id);
      if (myTextFollowerCount == null) {
        break missingId;
      }

      id = R.id.my_text_like_count;
      TextView myTextLikeCount = rootView.findViewById(id);
      if (myTextLikeCount == null) {
        break missingId;
      }

      id = R.id.my_text_nick_name;
      TextView myTextNickName = rootView.findViewById(id);
      if (myTextNickName == null) {
        break missingId;
      }

      id = R.id.my_text_title;
      TextView myTextTitle = rootView.findViewById(id);
      if (myTextTitle == null) {
        break missingId;
      }

      id = R.id.my_text_total_course;
      TextView myTextTotalCourse = rootView.findViewById(id);
      if (myTextTotalCourse == null) {
        break missingId;
      }

      id = R.id.my_text_total_day;
      TextView myTextTotalDay = rootView.findViewById(id);
      if (myTextTotalDay == null) {
        break missingId;
      }

      id = R.id.my_text_total_kilometers;
      TextView myTextTotalKilometers = rootView.findViewById(id);
      if (myTextTotalKilometers == null) {
        break missingId;
      }

      id = R.id.my_text_user_address;
      TextView myTextUserAddress = rootView.findViewById(id);
      if (myTextUserAddress == null) {
        break missingId;
      }

      id = R.id.my_text_user_id;
      TextView myTextUserId = rootView.findViewById(id);
      if (myTextUserId == null) {
        break missingId;
      }

      id = R.id.my_textview10;
      TextView myTextview10 = rootView.findViewById(id);
      if (myTextview10 == null) {
        break missingId;
      }

      id = R.id.my_textview17;
      TextView myTextview17 = rootView.findViewById(id);
      if (myTextview17 == null) {
        break missingId;
      }

      id = R.id.my_textview18;
      TextView myTextview18 = rootView.findViewById(id);
      if (myTextview18 == null) {
        break missingId;
      }

      id = R.id.my_textview19;
      TextView myTextview19 = rootView.findViewById(id);
      if (myTextview19 == null) {
        break missingId;
      }

      id = R.id.my_textview23;
      TextView myTextview23 = rootView.findViewById(id);
      if (myTextview23 == null) {
        break missingId;
      }

      id = R.id.my_textview25;
      TextView myTextview25 = rootView.findViewById(id);
      if (myTextview25 == null) {
        break missingId;
      }

      id = R.id.my_textview27;
      TextView myTextview27 = rootView.findViewById(id);
      if (myTextview27 == null) {
        break missingId;
      }

      id = R.id.my_textview29;
      TextView myTextview29 = rootView.findViewById(id);
      if (myTextview29 == null) {
        break missingId;
      }

      id = R.id.my_textview30;
      TextView myTextview30 = rootView.findViewById(id);
      if (myTextview30 == null) {
        break missingId;
      }

      id = R.id.my_textview31;
      TextView myTextview31 = rootView.findViewById(id);
      if (myTextview31 == null) {
        break missingId;
      }

      // Plain View variables accept any view class, so these lookups can fail only when the ID is
      // absent, never by type.
      id = R.id.my_top_view;
      View myTopView = rootView.findViewById(id);
      if (myTopView == null) {
        break missingId;
      }

      id = R.id.my_view_bg;
      View myViewBg = rootView.findViewById(id);
      if (myViewBg == null) {
        break missingId;
      }

      id = R.id.my_view_blue;
      View myViewBlue = rootView.findViewById(id);
      if (myViewBlue == null) {
        break missingId;
      }

      id = R.id.my_view_blue2;
      View myViewBlue2 = rootView.findViewById(id);
      if (myViewBlue2 == null) {
        break missingId;
      }

      id = R.id.my_view_purple;
      View myViewPurple = rootView.findViewById(id);
      if (myViewPurple == null) {
        break missingId;
      }

      id = R.id.my_view_yellow;
      View myViewYellow = rootView.findViewById(id);
      if (myViewYellow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here, and that error does not name an ID.
      return new MyActivityMainPageBinding((RelativeLayout) rootView, binding_includeTitle,
          myConActivity, myImageRoundOval, binding_myInclude8, binding_myIncludeLine,
          binding_myIncludeLine2, binding_myIncludeLine3, myLevelCon, myLineBack, myRecycleActivity,
          myRecycleCommunities, myRecycleMedal, myRefresh, myScroll, myTextActivityCount,
          myTextActivityTitle, myTextAttention, myTextFanCount, myTextFollowerCount,
          myTextLikeCount, myTextNickName, myTextTitle, myTextTotalCourse, myTextTotalDay,
          myTextTotalKilometers, myTextUserAddress, myTextUserId, myTextview10, myTextview17,
          myTextview18, myTextview19, myTextview23, myTextview25, myTextview27, myTextview29,
          myTextview30, myTextview31, myTopView, myViewBg, myViewBlue, myViewBlue2, myViewPurple,
          myViewYellow);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // ending in id/my_con_activity when that view was absent, so the message points at the layout
    // entry rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and no partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
