/*
 * Binds the my_fans_follow_item layout, a ConstraintLayout root with a MyRoundImageView and two
 * TextViews. inflate builds the tree and calls bind, which finds each child by id and throws
 * NullPointerException naming the first id that is missing. A successful bind returns an instance
 * whose three view fields and root are set once and never reassigned.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyFansFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView myImageUser;

  @NonNull
  public final TextView myTextAttention;

  @NonNull
  public final TextView myTextNickName;

  private MyFansFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView myImageUser, @NonNull TextView myTextAttention,
      @NonNull TextView myTextNickName) {
    this.rootView = rootView;
    this.myImageUser = myImageUser;
    this.myTextAttention = myTextAttention;
    this.myTextNickName = myTextNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the one-argument form never attaches the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself, not parent.
    View root = inflater.inflate(R.layout.my_fans_follow_item, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansFollowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order; the first that returns null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.my_image_user;
      MyRoundImageView myImageUser = rootView.findViewById(id);
      if (myImageUser == null) {
        break missingId;
      }

      id = R.id.my_text_attention;
      TextView myTextAttention = rootView.findViewById(id);
      if (myTextAttention == null) {
        break missingId;
      }

      id = R.id.my_text_nick_name;
      TextView myTextNickName = rootView.findViewById(id);
      if (myTextNickName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MyFansFollowItemBinding((ConstraintLayout) rootView, myImageUser, myTextAttention,
          myTextNickName);
    }
    // Only reached after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
