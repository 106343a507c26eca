/*
 * Binds the community fragment layout: a constraint layout root with a top linear layout, two
 * images, a tab layout and a view pager. inflate builds R.layout.sporty_fragment_community and
 * hands it to bind. bind checks five ids in field order and stores the found views with the root
 * in final fields. Connecting the tabs to the pager's pages is not done here and is left to
 * whoever holds the binding.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivoro.sportsguide.sporty.R;

public final class SportyFragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.line_top, the one id in this layout without the sporty prefix.
   */
  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final ImageView sportyImageAddCommunity;

  @NonNull
  public final ImageView sportyImageSearch;

  /**
   * The tab layout and pager are only held, not linked. Selecting a tab does not move the pager
   * unless the caller connects them.
   */
  @NonNull
  public final TabLayout sportyTabTop;

  /**
   * This is a ViewPager2, so any adapter set on it comes from the caller; this class sets none.
   */
  @NonNull
  public final ViewPager2 sportyVpFrame;

  private SportyFragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineTop, @NonNull ImageView sportyImageAddCommunity,
      @NonNull ImageView sportyImageSearch, @NonNull TabLayout sportyTabTop,
      @NonNull ViewPager2 sportyVpFrame) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.sportyImageAddCommunity = sportyImageAddCommunity;
    this.sportyImageSearch = sportyImageSearch;
    this.sportyTabTop = sportyTabTop;
    this.sportyVpFrame = sportyVpFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it directly. A fragment passing its container
    // with attachToParent false gets a root with matching layout params and leaves adding it to
    // the fragment machinery.
    View root = inflater.inflate(R.layout.sporty_fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentCommunityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The first lookup, so an absent top bar is reported before any other absent view.
      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.sporty_image_add_community;
      ImageView sportyImageAddCommunity = rootView.findViewById(id);
      if (sportyImageAddCommunity == null) {
        break missingId;
      }

      id = R.id.sporty_image_search;
      ImageView sportyImageSearch = rootView.findViewById(id);
      if (sportyImageSearch == null) {
        break missingId;
      }

      id = R.id.sporty_tab_top;
      // If R.id.sporty_tab_top is on a view that is not a TabLayout, the assignment's type check
      // throws ClassCastException instead of breaking out.
      TabLayout sportyTabTop = rootView.findViewById(id);
      if (sportyTabTop == null) {
        break missingId;
      }

      id = R.id.sporty_vp_frame;
      ViewPager2 sportyVpFrame = rootView.findViewById(id);
      if (sportyVpFrame == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed; another root type
      // fails here.
      return new SportyFragmentCommunityBinding((ConstraintLayout) rootView, lineTop,
          sportyImageAddCommunity, sportyImageSearch, sportyTabTop, sportyVpFrame);
    }
    // The break leaves id on the failed lookup, whose resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
