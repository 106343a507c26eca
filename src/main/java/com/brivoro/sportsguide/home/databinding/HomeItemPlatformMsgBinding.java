/*
 * Exposes the home_item_platform_msg layout's round image and three text views as typed fields
 * over a ConstraintLayout root. Inflation in either overload ends in bind, which looks up the four
 * ids in a fixed order. A binding is built only when all four are present; otherwise a
 * NullPointerException names the first id that was not found.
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

public final class HomeItemPlatformMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeItemRoundImage;

  @NonNull
  public final TextView homeTextNickName;

  @NonNull
  public final TextView homeTextPlatformTime;

  @NonNull
  public final TextView homeTextPlatformTitle;

  private HomeItemPlatformMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeItemRoundImage, @NonNull TextView homeTextNickName,
      @NonNull TextView homeTextPlatformTime, @NonNull TextView homeTextPlatformTitle) {
    this.rootView = rootView;
    this.homeItemRoundImage = homeItemRoundImage;
    this.homeTextNickName = homeTextNickName;
    this.homeTextPlatformTime = homeTextPlatformTime;
    this.homeTextPlatformTitle = homeTextPlatformTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPlatformMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null when attachToParent is false. When given, it only supplies layout params
   * during inflation and receives the view through addView afterwards.
   */
  @NonNull
  public static HomeItemPlatformMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_platform_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPlatformMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids match ones bound in HomeItemMsgActivityAndDynamicBinding. Since findViewById
      // searches only this root's subtree, each binding finds the views of its own inflated
      // layout.
      id = R.id.home_item_round_image;
      MyRoundImageView homeItemRoundImage = rootView.findViewById(id);
      if (homeItemRoundImage == null) {
        break missingId;
      }

      id = R.id.home_text_nick_name;
      TextView homeTextNickName = rootView.findViewById(id);
      if (homeTextNickName == null) {
        break missingId;
      }

      id = R.id.home_text_platform_time;
      TextView homeTextPlatformTime = rootView.findViewById(id);
      if (homeTextPlatformTime == null) {
        break missingId;
      }

      id = R.id.home_text_platform_title;
      TextView homeTextPlatformTitle = rootView.findViewById(id);
      if (homeTextPlatformTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new HomeItemPlatformMsgBinding((ConstraintLayout) rootView, homeItemRoundImage,
          homeTextNickName, homeTextPlatformTime, homeTextPlatformTitle);
    }
    // id still holds the failed lookup, for example home_text_platform_time when the time view is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
