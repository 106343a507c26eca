/*
 * Binds the my_item_sports_venue layout, a ConstraintLayout root with one text view. Either
 * inflate overload builds the tree and hands it to bind. bind returns a binding only when that
 * text view exists and otherwise throws a NullPointerException naming its id.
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
 * A view Binding utility class for the my_item_sports_venue.xml layout
 */
public final class MyItemSportsVenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextItemVenue;

  private MyItemSportsVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTextItemVenue) {
    this.rootView = rootView;
    this.mainTextItemVenue = mainTextItemVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so callers add or measure this instance
    // directly.
    return rootView;
  }

  @NonNull
  public static MyItemSportsVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemSportsVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_sports_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemSportsVenueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_text_item_venue;
      // findViewById searches the root and all its descendants, so the text view may sit at any
      // depth below the ConstraintLayout.
      TextView mainTextItemVenue = (TextView) rootView.findViewById(id);
      if (mainTextItemVenue == null) {
        break missingId;
      }

      return new MyItemSportsVenueBinding((ConstraintLayout) rootView, mainTextItemVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
