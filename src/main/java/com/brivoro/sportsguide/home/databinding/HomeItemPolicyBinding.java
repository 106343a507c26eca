/*
 * Gives typed access to the two text views of the home_item_policy layout under a ConstraintLayout
 * root. The inflate overloads produce the layout root and pass it to bind. bind finds
 * home_item_text_time, then home_item_text_title, and throws a NullPointerException naming
 * whichever is missing first.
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

import com.brivoro.sportsguide.home.R;

public final class HomeItemPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeItemTextTime;

  @NonNull
  public final TextView homeItemTextTitle;

  private HomeItemPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeItemTextTime, @NonNull TextView homeItemTextTitle) {
    this.rootView = rootView;
    this.homeItemTextTime = homeItemTextTime;
    this.homeItemTextTitle = homeItemTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root instead of the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.home_item_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPolicyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If both ids are absent the message names home_item_text_time, because the break happens on
    // the first failed lookup and the second is never tried.
    missingId: {
      id = R.id.home_item_text_time;
      TextView homeItemTextTime = rootView.findViewById(id);
      if (homeItemTextTime == null) {
        break missingId;
      }

      id = R.id.home_item_text_title;
      TextView homeItemTextTitle = rootView.findViewById(id);
      if (homeItemTextTitle == null) {
        break missingId;
      }

      // Both children are non-null here; the cast of the root fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new HomeItemPolicyBinding((ConstraintLayout) rootView, homeItemTextTime,
          homeItemTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
