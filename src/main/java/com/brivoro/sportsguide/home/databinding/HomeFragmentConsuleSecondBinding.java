/*
 * Binds a layout rooted in a SmartRefreshLayout that contains a RecyclerView. inflate builds the
 * tree and hands the root to bind. bind finds the RecyclerView by ID and reuses the root itself as
 * homeRefreshNotice. As a result, that field and getRoot refer to the same SmartRefreshLayout.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.home.R;

public final class HomeFragmentConsuleSecondBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerSeeInformation;

  @NonNull
  public final SmartRefreshLayout homeRefreshNotice;

  private HomeFragmentConsuleSecondBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeRecyclerSeeInformation,
      @NonNull SmartRefreshLayout homeRefreshNotice) {
    this.rootView = rootView;
    this.homeRecyclerSeeInformation = homeRecyclerSeeInformation;
    this.homeRefreshNotice = homeRefreshNotice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentConsuleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentConsuleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the SmartRefreshLayout root that bind casts. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_consule_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentConsuleSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Only the RecyclerView is looked up, so an early break always reports
    // home_recycler_see_information.
    missingId: {
      id = R.id.home_recycler_see_information;
      RecyclerView homeRecyclerSeeInformation = rootView.findViewById(id);
      if (homeRecyclerSeeInformation == null) {
        break missingId;
      }

      // No lookup is made for the refresh view, because it is the root. A root of another type
      // throws ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout homeRefreshNotice = (SmartRefreshLayout) rootView;

      // homeRefreshNotice and rootView are the same reference, so refresh settings applied through
      // either one affect the same view.
      return new HomeFragmentConsuleSecondBinding((SmartRefreshLayout) rootView,
          homeRecyclerSeeInformation, homeRefreshNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
