/*
 * Gives typed access to the home_item_information_home layout: a RelativeLayout root and two text
 * views found beneath it. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up home_time, then home_title, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeItemInformationHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root itself here
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout homeItemReal;

  @NonNull
  public final TextView homeTime;

  @NonNull
  public final TextView homeTitle;

  private HomeItemInformationHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeItemReal, @NonNull TextView homeTime,
      @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.homeItemReal = homeItemReal;
    this.homeTime = homeTime;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInformationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_information_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInformationHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be reported missing; a root of any
      // other class fails with ClassCastException instead.
      RelativeLayout homeItemReal = (RelativeLayout) rootView;

      id = R.id.home_time;
      TextView homeTime = rootView.findViewById(id);
      if (homeTime == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      return new HomeItemInformationHomeBinding((RelativeLayout) rootView, homeItemReal, homeTime,
          homeTitle);
    }
    // Reached only by a break, with id holding home_time or home_title, whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
