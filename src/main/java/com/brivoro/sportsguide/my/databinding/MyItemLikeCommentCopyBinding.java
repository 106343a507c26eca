/*
 * Wraps an inflated my_item_like_comment_copy layout so callers reach its LinearLayout root and
 * seven child views through typed final fields instead of repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and constructs the binding only after every lookup succeeds. The first id that resolves to
 * no view is turned into a resource name and reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_item_like_comment_copy.xml layout
 */
public final class MyItemLikeCommentCopyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout myConUser;

  @NonNull
  public final MyRoundImageView myImageHead;

  @NonNull
  public final TextView myTextCommentOrLike;

  @NonNull
  public final TextView myTextContent;

  @NonNull
  public final TextView myTextItemTime;

  @NonNull
  public final TextView myTextNickName;

  @NonNull
  public final TextView myTextTime;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private MyItemLikeCommentCopyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout myConUser, @NonNull MyRoundImageView myImageHead,
      @NonNull TextView myTextCommentOrLike, @NonNull TextView myTextContent,
      @NonNull TextView myTextItemTime, @NonNull TextView myTextNickName,
      @NonNull TextView myTextTime) {
    this.rootView = rootView;
    this.myConUser = myConUser;
    this.myImageHead = myImageHead;
    this.myTextCommentOrLike = myTextCommentOrLike;
    this.myTextContent = myTextContent;
    this.myTextItemTime = myTextItemTime;
    this.myTextNickName = myTextNickName;
    this.myTextTime = myTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemLikeCommentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and then added by hand, so the returned
   * root is the layout's own view rather than the parent. A non-null parent still supplies layout
   * params for the root. Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static MyItemLikeCommentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_like_comment_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemLikeCommentCopyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was not found. For example, if my_con_user is present but my_image_head is absent, the
    // message carries the resource name of my_image_head.
    int id;
    missingId: {
      id = R.id.my_con_user;
      ConstraintLayout myConUser = (ConstraintLayout) rootView.findViewById(id);
      if (myConUser == null) {
        break missingId;
      }

      id = R.id.my_image_head;
      MyRoundImageView myImageHead = (MyRoundImageView) rootView.findViewById(id);
      if (myImageHead == null) {
        break missingId;
      }

      id = R.id.my_text_comment_or_like;
      TextView myTextCommentOrLike = (TextView) rootView.findViewById(id);
      if (myTextCommentOrLike == null) {
        break missingId;
      }

      id = R.id.my_text_content;
      TextView myTextContent = (TextView) rootView.findViewById(id);
      if (myTextContent == null) {
        break missingId;
      }

      id = R.id.my_text_item_time;
      TextView myTextItemTime = (TextView) rootView.findViewById(id);
      if (myTextItemTime == null) {
        break missingId;
      }

      id = R.id.my_text_nick_name;
      TextView myTextNickName = (TextView) rootView.findViewById(id);
      if (myTextNickName == null) {
        break missingId;
      }

      id = R.id.my_text_time;
      TextView myTextTime = (TextView) rootView.findViewById(id);
      if (myTextTime == null) {
        break missingId;
      }

      return new MyItemLikeCommentCopyBinding((LinearLayout) rootView, myConUser, myImageHead,
          myTextCommentOrLike, myTextContent, myTextItemTime, myTextNickName, myTextTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
