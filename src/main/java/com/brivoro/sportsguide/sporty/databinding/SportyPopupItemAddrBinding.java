/*
 * Holds typed references to the three views of the sporty_popup_item_addr layout, an image and two
 * text views under a ConstraintLayout root. The inflate overloads create the view tree and hand it
 * to bind. bind resolves each child by id and builds the instance only if all three are found,
 * throwing otherwise.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

/** Use the static factory methods to create instances of this class. */
public final class SportyPopupItemAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportyImageview6;

  @NonNull
  public final TextView sportyTextAddrContent;

  @NonNull
  public final TextView sportyTextAddrTitle;

  private SportyPopupItemAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sportyImageview6, @NonNull TextView sportyTextAddrContent,
      @NonNull TextView sportyTextAddrTitle) {
    this.rootView = rootView;
    this.sportyImageview6 = sportyImageview6;
    this.sportyTextAddrContent = sportyTextAddrContent;
    this.sportyTextAddrTitle = sportyTextAddrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyPopupItemAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyPopupItemAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root for bind. A true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.sporty_popup_item_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyPopupItemAddrBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Checked in the order image, content, title. If only the title is absent, id ends as
    // R.id.sporty_text_addr_title and the message names that resource.
    missingId: {
      id = R.id.sporty_imageview6;
      ImageView sportyImageview6 = rootView.findViewById(id);
      if (sportyImageview6 == null) {
        break missingId;
      }

      id = R.id.sporty_text_addr_content;
      TextView sportyTextAddrContent = rootView.findViewById(id);
      if (sportyTextAddrContent == null) {
        break missingId;
      }

      id = R.id.sporty_text_addr_title;
      TextView sportyTextAddrTitle = rootView.findViewById(id);
      if (sportyTextAddrTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new SportyPopupItemAddrBinding((ConstraintLayout) rootView, sportyImageview6,
          sportyTextAddrContent, sportyTextAddrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
