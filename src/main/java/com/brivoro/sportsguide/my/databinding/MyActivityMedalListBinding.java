/*
 * Wraps a layout whose root is itself the medal RecyclerView, so no child lookup by ID is done.
 * inflate builds R.layout.my_activity_medal_list, and bind casts that root for both fields.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * 我的勋章 Activity 布局
 */
public final class MyActivityMedalListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RecyclerView myRecycleMedal;

  private MyActivityMedalListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myRecycleMedal) {
    this.rootView = rootView;
    this.myRecycleMedal = myRecycleMedal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMedalListBinding bind(@NonNull View rootView) {
    // With no ID lookup here, a null root is checked explicitly, and a root that is not a
    // RecyclerView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView myRecycleMedal = (RecyclerView) rootView;

    return new MyActivityMedalListBinding((RecyclerView) rootView, myRecycleMedal);
  }
}
