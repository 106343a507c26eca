/*
 * Binds the sporty_activity_community_video_play layout, exposing a back ImageView and a
 * VerticalViewPager under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind looks up the two children in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;
import com.brivoro.sportsguide.sporty.ui.view.VerticalViewPager;

public final class SportyActivityCommunityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageBack;

  @NonNull
  public final VerticalViewPager sportyViewPager;

  private SportyActivityCommunityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageBack, @NonNull VerticalViewPager sportyViewPager) {
    this.rootView = rootView;
    this.sportyImageBack = sportyImageBack;
    this.sportyViewPager = sportyViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityCommunityVideoPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityCommunityVideoPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true therefore requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.sporty_activity_community_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityCommunityVideoPlayBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.sporty_image_back;
      ImageView sportyImageBack = rootView.findViewById(id);
      if (sportyImageBack == null) {
        break missingId;
      }

      id = R.id.sporty_view_pager;
      // A view under this id that is not a VerticalViewPager fails the implied cast with
      // ClassCastException, not with the missing-view message.
      VerticalViewPager sportyViewPager = rootView.findViewById(id);
      if (sportyViewPager == null) {
        break missingId;
      }

      return new SportyActivityCommunityVideoPlayBinding((ConstraintLayout) rootView,
          sportyImageBack, sportyViewPager);
    }
    // Example: if sporty_image_back exists but sporty_view_pager does not, id holds the pager's
    // identifier here, so the message names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
