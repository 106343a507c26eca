/*
 * Wraps the view tree of the home_fragment_new2 layout, whose root is a RelativeLayout, in an
 * object exposing its named descendants as public final fields. inflate builds the tree and passes
 * it to bind, and bind can also wrap a tree made elsewhere. bind looks up each descendant by id in
 * field order, leaves the labelled block at the first one absent and throws with its resource
 * name, and otherwise casts the root and hands all references to the private constructor. Unlike
 * the refresh root of the home_fragment_home binding, the swipe-refresh view here, homeFresh, is a
 * descendant found by id, not the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;
import com.brivoro.sportsguide.home.ui.marqueeview.MarqueeView;

/**
 * Only stores references, so each field stays non-null for the life of an instance; nothing is
 * looked up again if views are later removed or replaced.
 */
public final class HomeFragmentNew2Binding implements ViewBinding {
  /**
   * Backs getRoot; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A ViewPager2, while homeBannerBottom and homeMainPageAreaA are BGABanner, so code handling
   * these fields together must deal with the two types separately.
   */
  @NonNull
  public final ViewPager2 homeBannerAreaTop;

  @NonNull
  public final BGABanner homeBannerBottom;

  @NonNull
  public final ConstraintLayout homeConTop;

  /**
   * Found by id inside the root rather than being the root, so refresh state lives on this field
   * and getRoot gives only the RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout homeFresh;

  @NonNull
  public final ConstraintLayout homeLineCompetition;

  @NonNull
  public final LinearLayout homeLineInformation;

  @NonNull
  public final BGABanner homeMainPageAreaA;

  @NonNull
  public final RecyclerView homeRecyclerColumn;

  @NonNull
  public final RecyclerView homeRecyclerCourse;

  @NonNull
  public final RecyclerView homeRecyclerCourseType;

  @NonNull
  public final RecyclerView homeRecyclerHotActvity;

  @NonNull
  public final RecyclerView homeRecyclerInformation;

  @NonNull
  public final RecyclerView homeRecyclerMainPageAreaB;

  @NonNull
  public final RecyclerView homeRecyclerMainPageAreamenu;

  @NonNull
  public final RecyclerView homeRecyclerNoticeType;

  @NonNull
  public final RecyclerView homeRecyclerTy;

  @NonNull
  public final MyRoundImageView homeRoundImageHead;

  @NonNull
  public final NestedScrollView homeStick;

  @NonNull
  public final TabLayout homeTabCenter;

  @NonNull
  public final TextView homeTextCertification;

  @NonNull
  public final TextView homeTextCompetitionLookMore;

  @NonNull
  public final TextView homeTextCourseLookMore;

  @NonNull
  public final TextView homeTextInformationLookMore;

  @NonNull
  public final TextView homeTextRealName;

  @NonNull
  public final TextView homeTodaynewsLookMore;

  @NonNull
  public final ImageView imgActivityAdd;

  /**
   * Declared and looked up as a TextView, so the element with id img_activity_addtxt must be a
   * TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView imgActivityAddtxt;

  @NonNull
  public final ImageView imgMsg2;

  @NonNull
  public final ImageView imgSgin;

  @NonNull
  public final ConstraintLayout todayNewsCard;

  /**
   * Typed as the MarqueeView from this module's ui.marqueeview package, so the element with id
   * todaymoretxt must be that class or a subclass.
   */
  @NonNull
  public final MarqueeView todaymoretxt;

  @NonNull
  public final TextView txtFenweiAfter;

  @NonNull
  public final TextView txtFenweiNum;

  @NonNull
  public final TextView txtFenweiPrex;

  @NonNull
  public final TextView txtKecheng;

  /**
   * Private and called only from bind, which passes references in field order; swapping two
   * arguments of the same type would still compile yet point fields at the wrong views.
   */
  private HomeFragmentNew2Binding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ViewPager2 homeBannerAreaTop, @NonNull BGABanner homeBannerBottom,
      @NonNull ConstraintLayout homeConTop, @NonNull SwipeRefreshLayout homeFresh,
      @NonNull ConstraintLayout homeLineCompetition, @NonNull LinearLayout homeLineInformation,
      @NonNull BGABanner homeMainPageAreaA, @NonNull RecyclerView homeRecyclerColumn,
      @NonNull RecyclerView homeRecyclerCourse, @NonNull RecyclerView homeRecyclerCourseType,
      @NonNull RecyclerView homeRecyclerHotActvity, @NonNull RecyclerView homeRecyclerInformation,
      @NonNull RecyclerView homeRecyclerMainPageAreaB,
      @NonNull RecyclerView homeRecyclerMainPageAreamenu,
      @NonNull RecyclerView homeRecyclerNoticeType, @NonNull RecyclerView homeRecyclerTy,
      @NonNull MyRoundImageView homeRoundImageHead, @NonNull NestedScrollView homeStick,
      @NonNull TabLayout homeTabCenter, @NonNull TextView homeTextCertification,
      @NonNull TextView homeTextCompetitionLookMore, @NonNull TextView homeTextCourseLookMore,
      @NonNull TextView homeTextInformationLookMore, @NonNull TextView homeTextRealName,
      @NonNull TextView homeTodaynewsLookMore, @NonNull ImageView imgActivityAdd,
      @NonNull TextView imgActivityAddtxt, @NonNull ImageView imgMsg2, @NonNull ImageView imgSgin,
      @NonNull ConstraintLayout todayNewsCard, @NonNull MarqueeView todaymoretxt,
      @NonNull TextView txtFenweiAfter, @NonNull TextView txtFenweiNum,
      @NonNull TextView txtFenweiPrex, @NonNull TextView txtKecheng) {
    // Assignments only; no view is changed, so creating a binding has no effect on the tree.
    this.rootView = rootView;
    this.card = card;
    this.homeBannerAreaTop = homeBannerAreaTop;
    this.homeBannerBottom = homeBannerBottom;
    this.homeConTop = homeConTop;
    this.homeFresh = homeFresh;
    this.homeLineCompetition = homeLineCompetition;
    this.homeLineInformation = homeLineInformation;
    this.homeMainPageAreaA = homeMainPageAreaA;
    this.homeRecyclerColumn = homeRecyclerColumn;
    this.homeRecyclerCourse = homeRecyclerCourse;
    this.homeRecyclerCourseType = homeRecyclerCourseType;
    this.homeRecyclerHotActvity = homeRecyclerHotActvity;
    this.homeRecyclerInformation = homeRecyclerInformation;
    this.homeRecyclerMainPageAreaB = homeRecyclerMainPageAreaB;
    this.homeRecyclerMainPageAreamenu = homeRecyclerMainPageAreamenu;
    this.homeRecyclerNoticeType = homeRecyclerNoticeType;
    this.homeRecyclerTy = homeRecyclerTy;
    this.homeRoundImageHead = homeRoundImageHead;
    this.homeStick = homeStick;
    this.homeTabCenter = homeTabCenter;
    this.homeTextCertification = homeTextCertification;
    this.homeTextCompetitionLookMore = homeTextCompetitionLookMore;
    this.homeTextCourseLookMore = homeTextCourseLookMore;
    this.homeTextInformationLookMore = homeTextInformationLookMore;
    this.homeTextRealName = homeTextRealName;
    this.homeTodaynewsLookMore = homeTodaynewsLookMore;
    this.imgActivityAdd = imgActivityAdd;
    this.imgActivityAddtxt = imgActivityAddtxt;
    this.imgMsg2 = imgMsg2;
    this.imgSgin = imgSgin;
    this.todayNewsCard = todayNewsCard;
    this.todaymoretxt = todaymoretxt;
    this.txtFenweiAfter = txtFenweiAfter;
    this.txtFenweiNum = txtFenweiNum;
    this.txtFenweiPrex = txtFenweiPrex;
    this.txtKecheng = txtKecheng;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back unattached and, with no parent given, its own layout_ attributes from the
   * XML are not applied until it is added to a container.
   */
  @NonNull
  public static HomeFragmentNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView run on null and throw
   * NullPointerException.
   */
  @NonNull
  public static HomeFragmentNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater builds layout params for the root from it, while
    // attach stays false so the call returns the new root; addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.home_fragment_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added to parent, so a bind failure leaves that root in
    // place.
    return bind(root);
  }

  /**
   * Any root passed in must be a RelativeLayout holding every id below, or this throws.
   */
  @NonNull
  public static HomeFragmentNew2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card;
      // findViewById searches the root and its descendants, and the generic result is cast to the
      // local's type, so a found view of another class throws ClassCastException here instead of
      // the missing-view error.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.home_banner_area_top;
      ViewPager2 homeBannerAreaTop = rootView.findViewById(id);
      if (homeBannerAreaTop == null) {
        break missingId;
      }

      id = R.id.home_banner_bottom;
      BGABanner homeBannerBottom = rootView.findViewById(id);
      if (homeBannerBottom == null) {
        break missingId;
      }

      id = R.id.home_con_top;
      ConstraintLayout homeConTop = rootView.findViewById(id);
      if (homeConTop == null) {
        break missingId;
      }

      id = R.id.home_fresh;
      SwipeRefreshLayout homeFresh = rootView.findViewById(id);
      if (homeFresh == null) {
        break missingId;
      }

      id = R.id.home_line_competition;
      ConstraintLayout homeLineCompetition = rootView.findViewById(id);
      if (homeLineCompetition == null) {
        break missingId;
      }

      id = R.id.home_line_information;
      LinearLayout homeLineInformation = rootView.findViewById(id);
      if (homeLineInformation == null) {
        break missingId;
      }

      // Second BGABanner in this layout and checked after homeBannerBottom, so if both are missing
      // the error names home_banner_bottom.
      id = R.id.home_mainPage_area_a;
      BGABanner homeMainPageAreaA = rootView.findViewById(id);
      if (homeMainPageAreaA == null) {
        break missingId;
      }

      id = R.id.home_recycler_column;
      RecyclerView homeRecyclerColumn = rootView.findViewById(id);
      if (homeRecyclerColumn == null) {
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

      id = R.id.home_recycler_hot_actvity;
      RecyclerView homeRecyclerHotActvity = rootView.findViewById(id);
      if (homeRecyclerHotActvity == null) {
        break missingId;
      }

      id = R.id.home_recycler_information;
      RecyclerView homeRecyclerInformation = rootView.findViewById(id);
      if (homeRecyclerInformation == null) {
        break missingId;
      }

      id = R.id.home_recycler_mainPage_area_b;
      RecyclerView homeRecyclerMainPageAreaB = rootView.findViewById(id);
      if (homeRecyclerMainPageAreaB == null) {
        break missingId;
      }

      id = R.id.home_recycler_mainPage_areamenu;
      RecyclerView homeRecyclerMainPageAreamenu = rootView.findViewById(id);
      if (homeRecyclerMainPageAreamenu == null) {
        break missingId;
      }

      id = R.id.home_recycler_notice_type;
      RecyclerView homeRecyclerNoticeType = rootView.findViewById(id);
      if (homeRecyclerNoticeType == null) {
        break missingId;
      }

      // This id constant is camel case, R.id.homeRecyclerTy, unlike most here, and must be written
      // exactly so for the lookup to match.
      id = R.id.homeRecyclerTy;
      RecyclerView homeRecyclerTy = rootView.findViewById(id);
      if (homeRecyclerTy == null) {
        break missingId;
      }

      id = R.id.home_round_image_head;
      MyRoundImageView homeRoundImageHead = rootView.findViewById(id);
      if (homeRoundImageHead == null) {
        break missingId;
      }

      id = R.id.home_stick;
      NestedScrollView homeStick = rootView.findViewById(id);
      if (homeStick == null) {
        break missingId;
      }

      id = R.id.home_tab_center;
      TabLayout homeTabCenter = rootView.findViewById(id);
      if (homeTabCenter == null) {
        break missingId;
      }

      id = R.id.home_text_certification;
      TextView homeTextCertification = rootView.findViewById(id);
      if (homeTextCertification == null) {
        break missingId;
      }

      id = R.id.home_text_competition_look_more;
      TextView homeTextCompetitionLookMore = rootView.findViewById(id);
      if (homeTextCompetitionLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_course_look_more;
      TextView homeTextCourseLookMore = rootView.findViewById(id);
      if (homeTextCourseLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_information_look_more;
      TextView homeTextInformationLookMore = rootView.findViewById(id);
      if (homeTextInformationLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_real_name;
      TextView homeTextRealName = rootView.findViewById(id);
      if (homeTextRealName == null) {
        break missingId;
      }

      id = R.id.home_todaynews_look_more;
      TextView homeTodaynewsLookMore = rootView.findViewById(id);
      if (homeTodaynewsLookMore == null) {
        break missingId;
      }

      id = R.id.img_activity_add;
      ImageView imgActivityAdd = rootView.findViewById(id);
      if (imgActivityAdd == null) {
        break missingId;
      }

      id = R.id.img_activity_addtxt;
      TextView imgActivityAddtxt = rootView.findViewById(id);
      if (imgActivityAddtxt == null) {
        break missingId;
      }

      id = R.id.img_msg2;
      ImageView imgMsg2 = rootView.findViewById(id);
      if (imgMsg2 == null) {
        break missingId;
      }

      id = R.id.img_sgin;
      ImageView imgSgin = rootView.findViewById(id);
      if (imgSgin == null) {
        break missingId;
      }

      id = R.id.todayNewsCard;
      ConstraintLayout todayNewsCard = rootView.findViewById(id);
      if (todayNewsCard == null) {
        break missingId;
      }

      id = R.id.todaymoretxt;
      MarqueeView todaymoretxt = rootView.findViewById(id);
      if (todaymoretxt == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_after;
      TextView txtFenweiAfter = rootView.findViewById(id);
      if (txtFenweiAfter == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_num;
      TextView txtFenweiNum = rootView.findViewById(id);
      if (txtFenweiNum == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_prex;
      TextView txtFenweiPrex = rootView.findViewById(id);
      if (txtFenweiPrex == null) {
        break missingId;
      }

      id = R.id.txt_kecheng;
      TextView txtKecheng = rootView.findViewById(id);
      if (txtKecheng == null) {
        break missingId;
      }

      // The root cast comes last: a tree holding every id but rooted in something other than a
      // RelativeLayout fails here with ClassCastException, while a tree missing an id fails with
      // the missing-view error before this point.
      return new HomeFragmentNew2Binding((RelativeLayout) rootView, card, homeBannerAreaTop,
          homeBannerBottom, homeConTop, homeFresh, homeLineCompetition, homeLineInformation,
          homeMainPageAreaA, homeRecyclerColumn, homeRecyclerCourse, homeRecyclerCourseType,
          homeRecyclerHotActvity, homeRecyclerInformation, homeRecyclerMainPageAreaB,
          homeRecyclerMainPageAreamenu, homeRecyclerNoticeType, homeRecyclerTy, homeRoundImageHead,
          homeStick, homeTabCenter, homeTextCertification, homeTextCompetitionLookMore,
          homeTextCourseLookMore, homeTextInformationLookMore, homeTextRealName,
          homeTodaynewsLookMore, imgActivityAdd, imgActivityAddtxt, imgMsg2, imgSgin, todayNewsCard,
          todaymoretxt, txtFenweiAfter, txtFenweiNum, txtFenweiPrex, txtKecheng);
    }
    // id keeps the constant set just before the failed lookup; e.g. if only txt_kecheng is absent,
    // every earlier check passes, id is R.id.txt_kecheng, and getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message; once that view exists, the next absent
    // one, if any, surfaces on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
