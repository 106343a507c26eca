/*
 * Wraps the main_item_update_str layout, whose root is itself a TextView, so bind does no child
 * lookup: it null-checks the view and stores it as both the root and mainTextUpdate.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.main.R;

public final class MainItemUpdateStrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mainTextUpdate;

  private MainItemUpdateStrBinding(@NonNull TextView rootView,
      @NonNull TextView mainTextUpdate) {
    this.rootView = rootView;
    this.mainTextUpdate = mainTextUpdate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUpdateStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUpdateStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflate time; attaching is done by addView and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.main_item_update_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUpdateStrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view that is not a TextView throws ClassCastException here.
    TextView mainTextUpdate = (TextView) rootView;

    return new MainItemUpdateStrBinding((TextView) rootView, mainTextUpdate);
  }
}
