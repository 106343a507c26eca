/*
 * Binds a layout whose root view is itself the RecyclerView. bind performs no ID lookup, so the
 * binding's field and its root are one object.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeDialogChangeCityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeRecyclerChangeCity;

  private HomeDialogChangeCityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeRecyclerChangeCity) {
    this.rootView = rootView;
    this.homeRecyclerChangeCity = homeRecyclerChangeCity;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RecyclerView as the return value. That matters because bind casts
    // the view it receives.
    View root = inflater.inflate(R.layout.home_dialog_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogChangeCityBinding bind(@NonNull View rootView) {
    // Because no findViewById call guards the path, this explicit check is what turns a null root
    // into a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly, and a root of any other view type causes ClassCastException here.
    RecyclerView homeRecyclerChangeCity = (RecyclerView) rootView;

    // Both constructor arguments are the same reference, so homeRecyclerChangeCity and getRoot
    // return the same view.
    return new HomeDialogChangeCityBinding((RecyclerView) rootView, homeRecyclerChangeCity);
  }
}
