/*
 * Binds a layout rooted in a SmartRefreshLayout that contains three ImageViews, a RecyclerView and
 * three TextViews. inflate produces the tree and passes its root to bind. bind resolves the seven
 * children one by one, in declaration order. The binding is constructed only after all seven are
 * found; otherwise bind throws with the first missing ID. The root refresh layout itself is
 * reachable only through getRoot.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.home.R;

public final class HomeActivityMsgMainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView homeImageMsgDynamic;

  @NonNull
  public final ImageView homeImageMsgPlatform;

  @NonNull
  public final ImageView homeImageMsgSystem;

  @NonNull
  public final RecyclerView homeRecyclerActivity;

  @NonNull
  public final TextView homeTextview2;

  @NonNull
  public final TextView homeTextview3;

  @NonNull
  public final TextView homeTextview4;

  private HomeActivityMsgMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView homeImageMsgDynamic, @NonNull ImageView homeImageMsgPlatform,
      @NonNull ImageView homeImageMsgSystem, @NonNull RecyclerView homeRecyclerActivity,
      @NonNull TextView homeTextview2, @NonNull TextView homeTextview3,
      @NonNull TextView homeTextview4) {
    this.rootView = rootView;
    this.homeImageMsgDynamic = homeImageMsgDynamic;
    this.homeImageMsgPlatform = homeImageMsgPlatform;
    this.homeImageMsgSystem = homeImageMsgSystem;
    this.homeRecyclerActivity = homeRecyclerActivity;
    this.homeTextview2 = homeTextview2;
    this.homeTextview3 = homeTextview3;
    this.homeTextview4 = homeTextview4;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated SmartRefreshLayout rather than the parent.
    // Manual addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_msg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMsgMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id pointing at the view that
    // failed. For instance, if the three images are present but home_recycler_activity is absent,
    // id equals home_recycler_activity when control reaches the throw. No later lookups run, so
    // further missing views go unreported until this one exists.
    missingId: {
      id = R.id.home_image_msg_dynamic;
      ImageView homeImageMsgDynamic = rootView.findViewById(id);
      if (homeImageMsgDynamic == null) {
        break missingId;
      }

      id = R.id.home_image_msg_platform;
      ImageView homeImageMsgPlatform = rootView.findViewById(id);
      if (homeImageMsgPlatform == null) {
        break missingId;
      }

      id = R.id.home_image_msg_system;
      ImageView homeImageMsgSystem = rootView.findViewById(id);
      if (homeImageMsgSystem == null) {
        break missingId;
      }

      id = R.id.home_recycler_activity;
      RecyclerView homeRecyclerActivity = rootView.findViewById(id);
      if (homeRecyclerActivity == null) {
        break missingId;
      }

      // The three TextViews are checked last. A failure among them therefore means all images and
      // the RecyclerView were already found.
      id = R.id.home_textview2;
      TextView homeTextview2 = rootView.findViewById(id);
      if (homeTextview2 == null) {
        break missingId;
      }

      id = R.id.home_textview3;
      TextView homeTextview3 = rootView.findViewById(id);
      if (homeTextview3 == null) {
        break missingId;
      }

      id = R.id.home_textview4;
      TextView homeTextview4 = rootView.findViewById(id);
      if (homeTextview4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a SmartRefreshLayout.
      return new HomeActivityMsgMainBinding((SmartRefreshLayout) rootView, homeImageMsgDynamic,
          homeImageMsgPlatform, homeImageMsgSystem, homeRecyclerActivity, homeTextview2,
          homeTextview3, homeTextview4);
    }
    // Converts the numeric ID into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
