/*
 * Wraps the main_item_sports_venue layout, a ConstraintLayout root with one text view. bind looks
 * the text view up by id and either builds the holder or throws a NullPointerException carrying
 * that id's resource name.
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

public final class MainItemSportsVenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextItemVenue;

  private MainItemSportsVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTextItemVenue) {
    this.rootView = rootView;
    this.mainTextItemVenue = mainTextItemVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSportsVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSportsVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_sports_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSportsVenueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the label's only exit is a missing main_text_item_venue, and id stays
    // readable after the block for the message.
    missingId: {
      id = R.id.main_text_item_venue;
      TextView mainTextItemVenue = rootView.findViewById(id);
      if (mainTextItemVenue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MainItemSportsVenueBinding((ConstraintLayout) rootView, mainTextItemVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
