/*
 * Binds the my_item_sports_basics layout: a ConstraintLayout root holding two text views whose ids
 * start with main_. inflate builds the tree, and bind checks the two children in order before
 * storing them: the item text first, then the button text. If either is absent, no binding is
 * returned, and the id of the first absent one is named in a NullPointerException.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_item_sports_basics.xml layout
 */
public final class MyItemSportsBasicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextItemSportsBasics;

  @NonNull
  public final TextView mainTextRunBtn;

  private MyItemSportsBasicsBinding(@NonNull ConstraintLayout rootView,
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
  public static MyItemSportsBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemSportsBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout params from it, even though the
    // view is not attached at this step.
    View root = inflater.inflate(R.layout.my_item_sports_basics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemSportsBasicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_text_item_sports_basics;
      TextView mainTextItemSportsBasics = (TextView) rootView.findViewById(id);
      if (mainTextItemSportsBasics == null) {
        break missingId;
      }

      // Reached only after the first text view was found. If this one is missing, id now names
      // main_text_run_btn in the error.
      id = R.id.main_text_run_btn;
      TextView mainTextRunBtn = (TextView) rootView.findViewById(id);
      if (mainTextRunBtn == null) {
        break missingId;
      }

      return new MyItemSportsBasicsBinding((ConstraintLayout) rootView, mainTextItemSportsBasics,
          mainTextRunBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
