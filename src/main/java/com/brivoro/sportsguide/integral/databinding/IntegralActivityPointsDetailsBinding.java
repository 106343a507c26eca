/*
 * Keeps typed references to the three views of the points-details layout (a list, its
 * pull-to-refresh container and a state layout) under a LinearLayout root. Both inflate methods
 * and any caller holding an already inflated tree end up in bind. bind looks up each view by id
 * before it builds the holder, so a holder never exists with a missing view.
 */
package com.brivoro.sportsguide.integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brivoro.sportsguide.integral.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IntegralActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView integralRecycle;

  @NonNull
  public final SmartRefreshLayout integralRefresh;

  @NonNull
  public final StateLayout integralState;

  private IntegralActivityPointsDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView integralRecycle, @NonNull SmartRefreshLayout integralRefresh, @NonNull StateLayout integralState) {
    this.rootView = rootView;
    this.integralRecycle = integralRecycle;
    this.integralRefresh = integralRefresh;
    this.integralState = integralState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, then adds the root by
    // hand, so bind always gets the layout's own root; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.integral_activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the id being looked up; if integral_refresh is absent, for example, id equals
    // R.id.integral_refresh when the break runs and the message names that resource.
    missingId: {
      id = R.id.integral_recycle;
      RecyclerView integralRecycle = rootView.findViewById(id);
      if (integralRecycle == null) {
        break missingId;
      }

      id = R.id.integral_refresh;
      SmartRefreshLayout integralRefresh = rootView.findViewById(id);
      if (integralRefresh == null) {
        break missingId;
      }

      id = R.id.integral_state;
      StateLayout integralState = rootView.findViewById(id);
      if (integralState == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new IntegralActivityPointsDetailsBinding((LinearLayout) rootView, integralRecycle, integralRefresh, integralState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
