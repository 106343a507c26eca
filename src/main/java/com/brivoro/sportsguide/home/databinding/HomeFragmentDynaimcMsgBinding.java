/*
 * Binds a layout rooted in a SmartRefreshLayout that holds one RecyclerView. inflate inflates the
 * layout and defers to bind. bind fetches the RecyclerView by ID and pairs it with the root. It
 * throws with the resource name if the RecyclerView is absent.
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

public final class HomeFragmentDynaimcMsgBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerDynamicMsg;

  private HomeFragmentDynaimcMsgBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeRecyclerDynamicMsg) {
    this.rootView = rootView;
    this.homeRecyclerDynamicMsg = homeRecyclerDynamicMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDynaimcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDynaimcMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than the parent, which is what
    // bind expects. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_dynaimc_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDynaimcMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break can come only from the one lookup, so id is home_recycler_dynamic_msg on the error
    // path.
    missingId: {
      id = R.id.home_recycler_dynamic_msg;
      RecyclerView homeRecyclerDynamicMsg = rootView.findViewById(id);
      if (homeRecyclerDynamicMsg == null) {
        break missingId;
      }

      // The root is cast to SmartRefreshLayout, which throws ClassCastException for any other root
      // type.
      return new HomeFragmentDynaimcMsgBinding((SmartRefreshLayout) rootView,
          homeRecyclerDynamicMsg);
    }
    // The full resource name of the missing ID is used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
