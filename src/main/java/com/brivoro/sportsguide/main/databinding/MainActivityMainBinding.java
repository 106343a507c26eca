/*
 * Wraps the main_activity_main layout, a LinearLayout root holding a bottom navigation view and a
 * frame layout, and gives callers typed references to them. Both inflate overloads end in bind,
 * which looks up each child by id under the root and builds the holder only when every lookup
 * succeeds, so its public fields are never null.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivoro.sportsguide.main.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView BottomNavigationView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private MainActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView BottomNavigationView,
      @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.BottomNavigationView = BottomNavigationView;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the missing view: if only the frame
    // layout is absent, the message carries the resource name of mainFrameLayout.
    missingId: {
      id = R.id.BottomNavigationView;
      BottomNavigationView BottomNavigationView = rootView.findViewById(id);
      if (BottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = rootView.findViewById(id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout.
      return new MainActivityMainBinding((LinearLayout) rootView, BottomNavigationView,
          mainFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
