/*
 * Binds one comment row of the community detail screen: a constraint layout root with a rounded
 * user image and three text views. inflate builds R.layout.sporty_community_detail_item_comment
 * and calls bind. bind checks the four ids in a fixed order, and the private constructor stores
 * the found views in final fields. An instance exists only when all four were present.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;

public final class SportyCommunityDetailItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The user image is a MyRoundImageView, so the lookup in bind checks the view against that class
   * rather than plain ImageView.
   */
  @NonNull
  public final MyRoundImageView sportyImageUser;

  @NonNull
  public final TextView sportyTextComment;

  @NonNull
  public final TextView sportyTextUseName;

  @NonNull
  public final TextView sportyTextUseTime;

  private SportyCommunityDetailItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView sportyImageUser, @NonNull TextView sportyTextComment,
      @NonNull TextView sportyTextUseName, @NonNull TextView sportyTextUseTime) {
    // Argument order must match the call in bind. Three of the arguments are TextViews, so a swap
    // would compile but mislabel the fields.
    this.rootView = rootView;
    this.sportyImageUser = sportyImageUser;
    this.sportyTextComment = sportyTextComment;
    this.sportyTextUseName = sportyTextUseName;
    this.sportyTextUseTime = sportyTextUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyCommunityDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyCommunityDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, which keeps the returned view the row
    // root that bind expects.
    View root = inflater.inflate(R.layout.sporty_community_detail_item_comment, parent, false);
    // With attachToParent true, the row is appended to parent and parent must be non-null. Binding
    // still runs afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyCommunityDetailItemCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run image first, then comment, name and time. The first absent one in that order
      // is the one reported; for example, missing name and time gives sporty_text_use_name.
      id = R.id.sporty_image_user;
      MyRoundImageView sportyImageUser = rootView.findViewById(id);
      if (sportyImageUser == null) {
        break missingId;
      }

      id = R.id.sporty_text_comment;
      TextView sportyTextComment = rootView.findViewById(id);
      if (sportyTextComment == null) {
        break missingId;
      }

      id = R.id.sporty_text_use_name;
      TextView sportyTextUseName = rootView.findViewById(id);
      if (sportyTextUseName == null) {
        break missingId;
      }

      id = R.id.sporty_text_use_time;
      TextView sportyTextUseTime = rootView.findViewById(id);
      if (sportyTextUseTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups succeed; another root type fails
      // here.
      return new SportyCommunityDetailItemCommentBinding((ConstraintLayout) rootView,
          sportyImageUser, sportyTextComment, sportyTextUseName, sportyTextUseTime);
    }
    // Reached only through a break. The id holds the failed lookup's resource id and is turned
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
