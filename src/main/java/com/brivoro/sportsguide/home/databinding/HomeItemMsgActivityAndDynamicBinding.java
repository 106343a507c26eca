/*
 * Holds typed references to the views of the home_item_msg_activity_and_dynamic layout: two round
 * images, five text views and one plain View, all under a ConstraintLayout root. Either inflate
 * overload produces the layout root and passes it to bind. bind resolves the eight ids in a fixed
 * order and only then calls the private constructor. A layout missing any id makes bind throw a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeItemMsgActivityAndDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeItemRoundImage;

  @NonNull
  public final MyRoundImageView homeItemRoundImageActivity;

  @NonNull
  public final TextView homeTextActivityRemark;

  @NonNull
  public final TextView homeTextActivityTitle;

  @NonNull
  public final TextView homeTextContent;

  @NonNull
  public final TextView homeTextNickName;

  @NonNull
  public final TextView homeTextTime;

  /**
   * Typed as View, so the layout may declare this id with any view class without a cast failing in
   * bind.
   */
  @NonNull
  public final View homeViewActivityBg;

  private HomeItemMsgActivityAndDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeItemRoundImage,
      @NonNull MyRoundImageView homeItemRoundImageActivity,
      @NonNull TextView homeTextActivityRemark, @NonNull TextView homeTextActivityTitle,
      @NonNull TextView homeTextContent, @NonNull TextView homeTextNickName,
      @NonNull TextView homeTextTime, @NonNull View homeViewActivityBg) {
    this.rootView = rootView;
    this.homeItemRoundImage = homeItemRoundImage;
    this.homeItemRoundImageActivity = homeItemRoundImageActivity;
    this.homeTextActivityRemark = homeTextActivityRemark;
    this.homeTextActivityTitle = homeTextActivityTitle;
    this.homeTextContent = homeTextContent;
    this.homeTextNickName = homeTextNickName;
    this.homeTextTime = homeTextTime;
    this.homeViewActivityBg = homeViewActivityBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMsgActivityAndDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMsgActivityAndDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. A given
    // parent still lets the root's layout attributes be turned into LayoutParams for that parent.
    View root = inflater.inflate(R.layout.home_item_msg_activity_and_dynamic, parent, false);
    // Attaching after inflation gives the same parent link as attaching during inflation. Because
    // bind runs afterwards, a missing id throws with the view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMsgActivityAndDynamicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found;
    // the constructor is reached only if all eight lookups succeed.
    missingId: {
      // home_item_round_image and home_text_nick_name are also looked up by
      // HomeItemPlatformMsgBinding. Each binding searches only its own root's subtree, so matching
      // ids in the two layouts do not collide.
      id = R.id.home_item_round_image;
      MyRoundImageView homeItemRoundImage = rootView.findViewById(id);
      if (homeItemRoundImage == null) {
        break missingId;
      }

      id = R.id.home_item_round_image_activity;
      MyRoundImageView homeItemRoundImageActivity = rootView.findViewById(id);
      if (homeItemRoundImageActivity == null) {
        break missingId;
      }

      id = R.id.home_text_activity_remark;
      TextView homeTextActivityRemark = rootView.findViewById(id);
      if (homeTextActivityRemark == null) {
        break missingId;
      }

      id = R.id.home_text_activity_title;
      TextView homeTextActivityTitle = rootView.findViewById(id);
      if (homeTextActivityTitle == null) {
        break missingId;
      }

      id = R.id.home_text_content;
      TextView homeTextContent = rootView.findViewById(id);
      if (homeTextContent == null) {
        break missingId;
      }

      id = R.id.home_text_nick_name;
      TextView homeTextNickName = rootView.findViewById(id);
      if (homeTextNickName == null) {
        break missingId;
      }

      id = R.id.home_text_time;
      TextView homeTextTime = rootView.findViewById(id);
      if (homeTextTime == null) {
        break missingId;
      }

      id = R.id.home_view_activity_bg;
      View homeViewActivityBg = rootView.findViewById(id);
      if (homeViewActivityBg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a top element that is not a ConstraintLayout
      // throws ClassCastException here.
      return new HomeItemMsgActivityAndDynamicBinding((ConstraintLayout) rootView,
          homeItemRoundImage, homeItemRoundImageActivity, homeTextActivityRemark,
          homeTextActivityTitle, homeTextContent, homeTextNickName, homeTextTime,
          homeViewActivityBg);
    }
    // getResourceName returns the package:type/entry form of the failed id, which names the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
