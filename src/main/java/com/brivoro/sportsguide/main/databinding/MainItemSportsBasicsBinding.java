/*
 * Wraps the main_item_sports_basics layout, a ConstraintLayout root holding two text views. bind
 * checks both ids under the root in order and builds the holder from the results; a missing view
 * ends in a NullPointerException whose message gives that view's resource name.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.main.R;

public final class MainItemSportsBasicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextItemSportsBasics;

  /**
   * Plain TextView; no click handling is attached here, so any is set by the holder's user.
   */
  @NonNull
  public final TextView mainTextRunBtn;

  private MainItemSportsBasicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTextItemSportsBasics, @NonNull TextView mainTextRunBtn) {
    this.rootView = rootView;
    this.mainTextItemSportsBasics = mainTextItemSportsBasics;
    this.mainTextRunBtn = mainTextRunBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSportsBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSportsBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it.
    View root = inflater.inflate(R.layout.main_item_sports_basics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSportsBasicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_text_item_sports_basics;
      TextView mainTextItemSportsBasics = rootView.findViewById(id);
      if (mainTextItemSportsBasics == null) {
        break missingId;
      }

      // Example: with main_text_item_sports_basics present but main_text_run_btn absent, the first
      // check passes, id is overwritten to main_text_run_btn, the break fires and that id's name
      // goes into the message.
      id = R.id.main_text_run_btn;
      TextView mainTextRunBtn = rootView.findViewById(id);
      if (mainTextRunBtn == null) {
        break missingId;
      }

      return new MainItemSportsBasicsBinding((ConstraintLayout) rootView,
          mainTextItemSportsBasics, mainTextRunBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
