/*
 * Binds the dynamic-list screen, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate inflates detached, optionally adds the root to parent, then calls bind.
 * bind looks up only the RecyclerView, throwing with its resource name if absent. It reuses the
 * root as the refresh layout, so getRoot() and myRefresh are the same object.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

public final class MyActivityDynamicListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView myRecycleDynamic;

  /**
   * This is the same instance that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  private MyActivityDynamicListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView myRecycleDynamic, @NonNull SmartRefreshLayout myRefresh) {
    this.rootView = rootView;
    this.myRecycleDynamic = myRecycleDynamic;
    this.myRefresh = myRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.my_activity_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDynamicListBinding bind(@NonNull View rootView) {
    // Only one id is checked, so after a break this always holds my_recycle_dynamic.
    int id;
    missingId: {
      id = R.id.my_recycle_dynamic;
      RecyclerView myRecycleDynamic = rootView.findViewById(id);
      if (myRecycleDynamic == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, which throws ClassCastException unless the
      // layout's top element is a SmartRefreshLayout.
      SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView;

      return new MyActivityDynamicListBinding((SmartRefreshLayout) rootView, myRecycleDynamic,
          myRefresh);
    }
    // Builds the exception text from the resource name of the missing RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
