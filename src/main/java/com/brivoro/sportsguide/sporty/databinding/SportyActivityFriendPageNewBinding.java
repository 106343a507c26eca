/*
 * Binds the views of the sporty_activity_friend_page_new layout to typed, final fields so callers
 * can reach them without their own lookups. A caller gets an instance either by inflating the
 * layout through one of the two inflate methods or by passing an already inflated root to bind.
 * Both paths end in bind, which looks up each view by id in a fixed order and builds the instance
 * through the private constructor. If any view is absent, bind throws and no instance is produced,
 * so every field of a returned instance is set. Two included sub-layouts are wrapped in their own
 * binding objects rather than exposed as plain views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutDynamicLikeCountBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutMedalBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityFriendPageNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts the passed root to
   * SmartRefreshLayout to fill it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout sportyConInfo;

  @NonNull
  public final MyRoundImageView sportyImageHead;

  @NonNull
  public final ImageView sportyImageMedalCenter;

  @NonNull
  public final ImageView sportyImageMedalTop;

  @NonNull
  public final ImageView sportyImageview11;

  /**
   * Binding object for an included sub-layout, built in bind from the view found under
   * sporty_include_dynamic rather than stored as a raw view.
   */
  @NonNull
  public final CommonLayoutDynamicLikeCountBinding sportyIncludeDynamic;

  /**
   * Likewise a wrapper binding, built from the view found under sporty_include_medal.
   */
  @NonNull
  public final CommonLayoutMedalBinding sportyIncludeMedal;

  @NonNull
  public final RecyclerView sportyRecycleDynamic;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  @NonNull
  public final TextView sportyTextAttention;

  @NonNull
  public final TextView sportyTextDynamicCount;

  @NonNull
  public final TextView sportyTextFanCount;

  @NonNull
  public final TextView sportyTextFocusOn;

  @NonNull
  public final TextView sportyTextMonthSum;

  @NonNull
  public final TextView sportyTextRealName;

  @NonNull
  public final TextView sportyTextSexAddress;

  @NonNull
  public final TextView sportyTextSportDay;

  @NonNull
  public final TextView sportyTextSportSum;

  @NonNull
  public final TextView sportyTextview21;

  @NonNull
  public final TextView sportyTextview28;

  @NonNull
  public final TextView sportyTextview37;

  @NonNull
  public final TextView sportyTextview41;

  @NonNull
  public final TextView sportyTextview42;

  @NonNull
  public final TextView sportyTextview43;

  @NonNull
  public final TextView sportyTextview44;

  @NonNull
  public final View sportyViewBottom;

  @NonNull
  public final View sportyViewHead;

  @NonNull
  public final View sportyViewTop;

  /**
   * Private, so bind is the only way to build an instance, and that path passes the constructor
   * only the non-null results of its lookups.
   */
  private SportyActivityFriendPageNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout sportyConInfo, @NonNull MyRoundImageView sportyImageHead,
      @NonNull ImageView sportyImageMedalCenter, @NonNull ImageView sportyImageMedalTop,
      @NonNull ImageView sportyImageview11, @NonNull CommonLayoutDynamicLikeCountBinding sportyIncludeDynamic,
      @NonNull CommonLayoutMedalBinding sportyIncludeMedal,
      @NonNull RecyclerView sportyRecycleDynamic, @NonNull SmartRefreshLayout sportyRefresh,
      @NonNull TextView sportyTextAttention, @NonNull TextView sportyTextDynamicCount,
      @NonNull TextView sportyTextFanCount, @NonNull TextView sportyTextFocusOn,
      @NonNull TextView sportyTextMonthSum, @NonNull TextView sportyTextRealName,
      @NonNull TextView sportyTextSexAddress, @NonNull TextView sportyTextSportDay,
      @NonNull TextView sportyTextSportSum, @NonNull TextView sportyTextview21,
      @NonNull TextView sportyTextview28, @NonNull TextView sportyTextview37,
      @NonNull TextView sportyTextview41, @NonNull TextView sportyTextview42,
      @NonNull TextView sportyTextview43, @NonNull TextView sportyTextview44,
      @NonNull View sportyViewBottom, @NonNull View sportyViewHead, @NonNull View sportyViewTop) {
    this.rootView = rootView;
    this.sportyConInfo = sportyConInfo;
    this.sportyImageHead = sportyImageHead;
    this.sportyImageMedalCenter = sportyImageMedalCenter;
    this.sportyImageMedalTop = sportyImageMedalTop;
    this.sportyImageview11 = sportyImageview11;
    this.sportyIncludeDynamic = sportyIncludeDynamic;
    this.sportyIncludeMedal = sportyIncludeMedal;
    this.sportyRecycleDynamic = sportyRecycleDynamic;
    this.sportyRefresh = sportyRefresh;
    this.sportyTextAttention = sportyTextAttention;
    this.sportyTextDynamicCount = sportyTextDynamicCount;
    this.sportyTextFanCount = sportyTextFanCount;
    this.sportyTextFocusOn = sportyTextFocusOn;
    this.sportyTextMonthSum = sportyTextMonthSum;
    this.sportyTextRealName = sportyTextRealName;
    this.sportyTextSexAddress = sportyTextSexAddress;
    this.sportyTextSportDay = sportyTextSportDay;
    this.sportyTextSportSum = sportyTextSportSum;
    this.sportyTextview21 = sportyTextview21;
    this.sportyTextview28 = sportyTextview28;
    this.sportyTextview37 = sportyTextview37;
    this.sportyTextview41 = sportyTextview41;
    this.sportyTextview42 = sportyTextview42;
    this.sportyTextview43 = sportyTextview43;
    this.sportyTextview44 = sportyTextview44;
    this.sportyViewBottom = sportyViewBottom;
    this.sportyViewHead = sportyViewHead;
    this.sportyViewTop = sportyViewTop;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater has
   * no parent from which to take layout parameters for the root.
   */
  @NonNull
  public static SportyActivityFriendPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent as its last child; when false the
   * caller must place the returned root itself, for example as an activity's content view.
   */
  @NonNull
  public static SportyActivityFriendPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done by the branch below.
    // Passing parent still lets the inflater build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.sporty_activity_friend_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflated views go through the same lookup and null checks as views the caller binds
    // directly.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout; the root must be a SmartRefreshLayout, or the
   * casts below fail with ClassCastException before any instance is built.
   */
  @NonNull
  public static SportyActivityFriendPageNewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Labeled block: every null lookup breaks out to the throw after the block, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.sporty_con_info;
      ConstraintLayout sportyConInfo = rootView.findViewById(id);
      if (sportyConInfo == null) {
        break missingId;
      }

      id = R.id.sporty_image_head;
      MyRoundImageView sportyImageHead = rootView.findViewById(id);
      if (sportyImageHead == null) {
        break missingId;
      }

      id = R.id.sporty_image_medal_center;
      ImageView sportyImageMedalCenter = rootView.findViewById(id);
      if (sportyImageMedalCenter == null) {
        break missingId;
      }

      id = R.id.sporty_image_medal_top;
      ImageView sportyImageMedalTop = rootView.findViewById(id);
      if (sportyImageMedalTop == null) {
        break missingId;
      }

      id = R.id.sporty_imageview11;
      ImageView sportyImageview11 = rootView.findViewById(id);
      if (sportyImageview11 == null) {
        break missingId;
      }

      id = R.id.sporty_include_dynamic;
      // Looked up as a plain View because the include's root is handed to the nested binding's
      // bind method, not stored here.
      View sportyIncludeDynamic = rootView.findViewById(id);
      if (sportyIncludeDynamic == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding, whose fields give access to that
      // sub-layout's views.
      CommonLayoutDynamicLikeCountBinding binding_sportyIncludeDynamic = CommonLayoutDynamicLikeCountBinding.bind(sportyIncludeDynamic);

      id = R.id.sporty_include_medal;
      View sportyIncludeMedal = rootView.findViewById(id);
      if (sportyIncludeMedal == null) {
        break missingId;
      }
      CommonLayoutMedalBinding binding_sportyIncludeMedal = CommonLayoutMedalBinding.bind(sportyIncludeMedal);

      id = R.id.sporty_recycle_dynamic;
      RecyclerView sportyRecycleDynamic = rootView.findViewById(id);
      if (sportyRecycleDynamic == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as this refresh layout, so there is no id to
      // check and no null case.
      SmartRefreshLayout sportyRefresh = (SmartRefreshLayout) rootView;

      id = R.id.sporty_text_attention;
      TextView sportyTextAttention = rootView.findViewById(id);
      if (sportyTextAttention == null) {
        break missingId;
      }

      id = R.id.sporty_text_dynamic_count;
      TextView sportyTextDynamicCount = rootView.findViewById(id);
      if (sportyTextDynamicCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_fan_count;
      TextView sportyTextFanCount = rootView.findViewById(id);
      if (sportyTextFanCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_focus_on;
      TextView sportyTextFocusOn = rootView.findViewById(id);
      if (sportyTextFocusOn == null) {
        break missingId;
      }

      id = R.id.sporty_text_month_sum;
      TextView sportyTextMonthSum = rootView.findViewById(id);
      if (sportyTextMonthSum == null) {
        break missingId;
      }

      id = R.id.sporty_text_real_name;
      TextView sportyTextRealName = rootView.findViewById(id);
      if (sportyTextRealName == null) {
        break missingId;
      }

      id = R.id.sporty_text_sex_address;
      TextView sportyTextSexAddress = rootView.findViewById(id);
      if (sportyTextSexAddress == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_day;
      TextView sportyTextSportDay = rootView.findViewById(id);
      if (sportyTextSportDay == null) {
        break missingId;
      }

      id = R.id.sporty_text_sport_sum;
      TextView sportyTextSportSum = rootView.findViewById(id);
      if (sportyTextSportSum == null) {
        break missingId;
      }

      id = R.id.sporty_textview21;
      TextView sportyTextview21 = rootView.findViewById(id);
      if (sportyTextview21 == null) {
        break missingId;
      }

      id = R.id.sporty_textview28;
      TextView sportyTextview28 = rootView.findViewById(id);
      if (sportyTextview28 == null) {
        break missingId;
      }

      id = R.id.sporty_textview37;
      TextView sportyTextview37 = rootView.findViewById(id);
      if (sportyTextview37 == null) {
        break missingId;
      }

      id = R.id.sporty_textview41;
      TextView sportyTextview41 = rootView.findViewById(id);
      if (sportyTextview41 == null) {
        break missingId;
      }

      id = R.id.sporty_textview42;
      TextView sportyTextview42 = rootView.findViewById(id);
      if (sportyTextview42 == null) {
        break missingId;
      }

      id = R.id.sporty_textview43;
      TextView sportyTextview43 = rootView.findViewById(id);
      if (sportyTextview43 == null) {
        break missingId;
      }

      id = R.id.sporty_textview44;
      TextView sportyTextview44 = rootView.findViewById(id);
      if (sportyTextview44 == null) {
        break missingId;
      }

      id = R.id.sporty_view_bottom;
      View sportyViewBottom = rootView.findViewById(id);
      if (sportyViewBottom == null) {
        break missingId;
      }

      id = R.id.sporty_view_head;
      View sportyViewHead = rootView.findViewById(id);
      if (sportyViewHead == null) {
        break missingId;
      }

      id = R.id.sporty_view_top;
      View sportyViewTop = rootView.findViewById(id);
      if (sportyViewTop == null) {
        break missingId;
      }

      // Reached only if every lookup above returned a view. The root is cast again, so both
      // rootView and sportyRefresh point to the same object.
      return new SportyActivityFriendPageNewBinding((SmartRefreshLayout) rootView, sportyConInfo,
          sportyImageHead, sportyImageMedalCenter, sportyImageMedalTop, sportyImageview11,
          binding_sportyIncludeDynamic, binding_sportyIncludeMedal, sportyRecycleDynamic,
          sportyRefresh, sportyTextAttention, sportyTextDynamicCount, sportyTextFanCount,
          sportyTextFocusOn, sportyTextMonthSum, sportyTextRealName, sportyTextSexAddress,
          sportyTextSportDay, sportyTextSportSum, sportyTextview21, sportyTextview28,
          sportyTextview37, sportyTextview41, sportyTextview42, sportyTextview43, sportyTextview44,
          sportyViewBottom, sportyViewHead, sportyViewTop);
    }
    // Lookups run in a fixed order, so this names only the first missing id. If both
    // sporty_text_attention and sporty_view_top were absent, the break at the attention check
    // fires first and only that id is reported. getResourceName returns the full
    // package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding with a NullPointerException whose message
    // ends with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
