/*
 * Holds typed references to the views of the my_activity_main_new layout, whose root is a
 * SmartRefreshLayout. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or they call bind directly on a view that is already inflated. bind looks up
 * each required child by id in a fixed order and wraps the two included layouts in their own
 * binding classes. It builds the binding only when every lookup succeeds, and the first id that is
 * not found ends the call with a NullPointerException naming that id. All public fields are final
 * and are set once in the private constructor.
 */
package com.brivoro.sportsguide.my.databinding;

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
import com.brivoro.sportsguide.my.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class MyActivityMainNewBinding implements ViewBinding {
  /**
   * Holds the same object as myRefresh, because bind casts the single root view for both fields.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout myConInfo;

  @NonNull
  public final MyRoundImageView myImageHead;

  @NonNull
  public final ImageView myImageMedalCenter;

  @NonNull
  public final ImageView myImageMedalTop;

  @NonNull
  public final ImageView myImageUpdateUser;

  @NonNull
  public final ImageView myImageview11;

  /**
   * Not a view itself but the binding of an included layout, built by passing the included root
   * view to that layout's own bind.
   */
  @NonNull
  public final CommonLayoutDynamicLikeCountBinding myIncludeDynamic;

  @NonNull
  public final CommonLayoutMedalBinding myIncludeMedal;

  @NonNull
  public final RecyclerView myRecycleDynamic;

  /**
   * Unlike the other fields, this is not looked up by id: it is the layout root, so pulling to
   * refresh acts on the whole screen content.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  @NonNull
  public final TextView myTextAttention;

  @NonNull
  public final TextView myTextDynamicCount;

  @NonNull
  public final TextView myTextFanCount;

  @NonNull
  public final TextView myTextFocusOn;

  @NonNull
  public final TextView myTextMonthSum;

  @NonNull
  public final TextView myTextRealName;

  @NonNull
  public final TextView myTextSexAddress;

  @NonNull
  public final TextView myTextSportDay;

  @NonNull
  public final TextView myTextSportSum;

  @NonNull
  public final TextView myTextview21;

  @NonNull
  public final TextView myTextview28;

  @NonNull
  public final TextView myTextview37;

  @NonNull
  public final TextView myTextview41;

  @NonNull
  public final TextView myTextview42;

  @NonNull
  public final TextView myTextview43;

  @NonNull
  public final TextView myTextview44;

  @NonNull
  public final View myViewBottom;

  @NonNull
  public final View myViewHead;

  @NonNull
  public final View myViewTop;

  private MyActivityMainNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout myConInfo, @NonNull MyRoundImageView myImageHead,
      @NonNull ImageView myImageMedalCenter, @NonNull ImageView myImageMedalTop,
      @NonNull ImageView myImageUpdateUser, @NonNull ImageView myImageview11,
      @NonNull CommonLayoutDynamicLikeCountBinding myIncludeDynamic,
      @NonNull CommonLayoutMedalBinding myIncludeMedal, @NonNull RecyclerView myRecycleDynamic,
      @NonNull SmartRefreshLayout myRefresh, @NonNull TextView myTextAttention,
      @NonNull TextView myTextDynamicCount, @NonNull TextView myTextFanCount,
      @NonNull TextView myTextFocusOn, @NonNull TextView myTextMonthSum,
      @NonNull TextView myTextRealName, @NonNull TextView myTextSexAddress,
      @NonNull TextView myTextSportDay, @NonNull TextView myTextSportSum,
      @NonNull TextView myTextview21, @NonNull TextView myTextview28, @NonNull TextView myTextview37,
      @NonNull TextView myTextview41, @NonNull TextView myTextview42,
      @NonNull TextView myTextview43, @NonNull TextView myTextview44, @NonNull View myViewBottom,
      @NonNull View myViewHead, @NonNull View myViewTop) {
    this.rootView = rootView;
    this.myConInfo = myConInfo;
    this.myImageHead = myImageHead;
    this.myImageMedalCenter = myImageMedalCenter;
    this.myImageMedalTop = myImageMedalTop;
    this.myImageUpdateUser = myImageUpdateUser;
    this.myImageview11 = myImageview11;
    this.myIncludeDynamic = myIncludeDynamic;
    this.myIncludeMedal = myIncludeMedal;
    this.myRecycleDynamic = myRecycleDynamic;
    this.myRefresh = myRefresh;
    this.myTextAttention = myTextAttention;
    this.myTextDynamicCount = myTextDynamicCount;
    this.myTextFanCount = myTextFanCount;
    this.myTextFocusOn = myTextFocusOn;
    this.myTextMonthSum = myTextMonthSum;
    this.myTextRealName = myTextRealName;
    this.myTextSexAddress = myTextSexAddress;
    this.myTextSportDay = myTextSportDay;
    this.myTextSportSum = myTextSportSum;
    this.myTextview21 = myTextview21;
    this.myTextview28 = myTextview28;
    this.myTextview37 = myTextview37;
    this.myTextview41 = myTextview41;
    this.myTextview42 = myTextview42;
    this.myTextview43 = myTextview43;
    this.myTextview44 = myTextview44;
    this.myViewBottom = myViewBottom;
    this.myViewHead = myViewHead;
    this.myViewTop = myViewTop;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout so callers can use refresh methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout parameters are not resolved against any
   * container, which suits a view handed straight to setContentView.
   */
  @NonNull
  public static MyActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view by hand afterwards. This way root is
    // the layout's own root and never the parent, which bind needs in order to cast it to
    // SmartRefreshLayout.
    View root = inflater.inflate(R.layout.my_activity_main_new, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added to the parent, so if a required view is missing the
    // exception is thrown while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static MyActivityMainNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message at the end reads.
    int id;
    // Each break leaves this block and falls through to the exception. The only normal exit is the
    // return at the end of the block, so every later lookup is skipped once one fails.
    missingId: {
      id = R.id.my_con_info;
      ConstraintLayout myConInfo = rootView.findViewById(id);
      if (myConInfo == null) {
        break missingId;
      }

      id = R.id.my_image_head;
      MyRoundImageView myImageHead = rootView.findViewById(id);
      if (myImageHead == null) {
        break missingId;
      }

      id = R.id.my_image_medal_center;
      ImageView myImageMedalCenter = rootView.findViewById(id);
      if (myImageMedalCenter == null) {
        break missingId;
      }

      id = R.id.my_image_medal_top;
      ImageView myImageMedalTop = rootView.findViewById(id);
      if (myImageMedalTop == null) {
        break missingId;
      }

      id = R.id.my_image_update_user;
      ImageView myImageUpdateUser = rootView.findViewById(id);
      if (myImageUpdateUser == null) {
        break missingId;
      }

      id = R.id.my_imageview11;
      ImageView myImageview11 = rootView.findViewById(id);
      if (myImageview11 == null) {
        break missingId;
      }

      id = R.id.my_include_dynamic;
      // Looked up as a plain View because the binding needs the include's root only to hand it to
      // the included layout's binding class.
      View myIncludeDynamic = rootView.findViewById(id);
      if (myIncludeDynamic == null) {
        break missingId;
      }
      // The included layout's children are resolved by its own binding class here, before the
      // remaining lookups in this method.
      CommonLayoutDynamicLikeCountBinding binding_myIncludeDynamic = CommonLayoutDynamicLikeCountBinding.bind(myIncludeDynamic);

      id = R.id.my_include_medal;
      View myIncludeMedal = rootView.findViewById(id);
      if (myIncludeMedal == null) {
        break missingId;
      }
      CommonLayoutMedalBinding binding_myIncludeMedal = CommonLayoutMedalBinding.bind(myIncludeMedal);

      id = R.id.my_recycle_dynamic;
      RecyclerView myRecycleDynamic = rootView.findViewById(id);
      if (myRecycleDynamic == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup is needed. Passing bind a root of any
      // other type fails here with a ClassCastException rather than the missing-id exception.
      SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView;

      id = R.id.my_text_attention;
      TextView myTextAttention = rootView.findViewById(id);
      if (myTextAttention == null) {
        break missingId;
      }

      id = R.id.my_text_dynamic_count;
      TextView myTextDynamicCount = rootView.findViewById(id);
      if (myTextDynamicCount == null) {
        break missingId;
      }

      id = R.id.my_text_fan_count;
      TextView myTextFanCount = rootView.findViewById(id);
      if (myTextFanCount == null) {
        break missingId;
      }

      id = R.id.my_text_focus_on;
      TextView myTextFocusOn = rootView.findViewById(id);
      if (myTextFocusOn == null) {
        break missingId;
      }

      id = R.id.my_text_month_sum;
      TextView myTextMonthSum = rootView.findViewById(id);
      if (myTextMonthSum == null) {
        break missingId;
      }

      id = R.id.my_text_real_name;
      TextView myTextRealName = rootView.findViewById(id);
      if (myTextRealName == null) {
        break missingId;
      }

      id = R.id.my_text_sex_address;
      TextView myTextSexAddress = rootView.findViewById(id);
      if (myTextSexAddress == null) {
        break missingId;
      }

      id = R.id.my_text_sport_day;
      TextView myTextSportDay = rootView.findViewById(id);
      if (myTextSportDay == null) {
        break missingId;
      }

      id = R.id.my_text_sport_sum;
      TextView myTextSportSum = rootView.findViewById(id);
      if (myTextSportSum == null) {
        break missingId;
      }

      id = R.id.my_textview21;
      TextView myTextview21 = rootView.findViewById(id);
      if (myTextview21 == null) {
        break missingId;
      }

      id = R.id.my_textview28;
      TextView myTextview28 = rootView.findViewById(id);
      if (myTextview28 == null) {
        break missingId;
      }

      id = R.id.my_textview37;
      TextView myTextview37 = rootView.findViewById(id);
      if (myTextview37 == null) {
        break missingId;
      }

      id = R.id.my_textview41;
      TextView myTextview41 = rootView.findViewById(id);
      if (myTextview41 == null) {
        break missingId;
      }

      id = R.id.my_textview42;
      TextView myTextview42 = rootView.findViewById(id);
      if (myTextview42 == null) {
        break missingId;
      }

      id = R.id.my_textview43;
      TextView myTextview43 = rootView.findViewById(id);
      if (myTextview43 == null) {
        break missingId;
      }

      // Lookups continue in field order; the first absent id decides the message. For example, if
      // my_textview44 were missing, id would still hold R.id.my_textview44 when the break runs.
      id = R.id.my_textview44;
      TextView myTextview44 = rootView.findViewById(id);
      if (myTextview44 == null) {
        break missingId;
      }

      id = R.id.my_view_bottom;
      View myViewBottom = rootView.findViewById(id);
      if (myViewBottom == null) {
        break missingId;
      }

      id = R.id.my_view_head;
      View myViewHead = rootView.findViewById(id);
      if (myViewHead == null) {
        break missingId;
      }

      id = R.id.my_view_top;
      View myViewTop = rootView.findViewById(id);
      if (myViewTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again and passed both as the
      // binding's root and as myRefresh.
      return new MyActivityMainNewBinding((SmartRefreshLayout) rootView, myConInfo, myImageHead,
          myImageMedalCenter, myImageMedalTop, myImageUpdateUser, myImageview11,
          binding_myIncludeDynamic, binding_myIncludeMedal, myRecycleDynamic, myRefresh,
          myTextAttention, myTextDynamicCount, myTextFanCount, myTextFocusOn, myTextMonthSum,
          myTextRealName, myTextSexAddress, myTextSportDay, myTextSportSum, myTextview21,
          myTextview28, myTextview37, myTextview41, myTextview42, myTextview43, myTextview44,
          myViewBottom, myViewHead, myViewTop);
    }
    // Resources.getResourceName turns the stored id into its full "package:type/entry" name. For a
    // missing my_text_fan_count the message therefore ends with ":id/my_text_fan_count" after the
    // package, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
