/*
 * Wraps the main_fragment_viewpager layout, a LinearLayout root holding an indicator view from the
 * common module and a ViewPager2. bind finds both by id, indicator first, and throws a
 * NullPointerException naming whichever is missing first; the holder itself only stores the
 * references and adds no behavior linking the indicator to the pager.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bralaro.androidbaseframemvvm.common.ui.view.IndicatorView;
import com.brivoro.sportsguide.main.R;

public final class MainFragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView mainIndicator;

  @NonNull
  public final ViewPager2 mainViewPage;

  private MainFragmentViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView mainIndicator, @NonNull ViewPager2 mainViewPage) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.mainViewPage = mainViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the non-null parent receives the view through
    // addView.
    View root = inflater.inflate(R.layout.main_fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_indicator;
      IndicatorView mainIndicator = rootView.findViewById(id);
      if (mainIndicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found; if the pager is missing, id now holds
      // main_view_page and the exception names it.
      id = R.id.main_view_page;
      ViewPager2 mainViewPage = rootView.findViewById(id);
      if (mainViewPage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, else ClassCastException.
      return new MainFragmentViewpagerBinding((LinearLayout) rootView, mainIndicator,
          mainViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
