/*
 * Wraps the main_item_hobby layout, a ConstraintLayout root holding an image view and a text view.
 * Either inflate overload builds the view tree and passes its root to bind, which resolves both
 * children by id, image first, and fails with the missing id's resource name instead of returning
 * a holder with null fields.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.main.R;

public final class MainItemHobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImageItemHobby;

  @NonNull
  public final TextView mainTextItemHobby;

  private MainItemHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImageItemHobby, @NonNull TextView mainTextItemHobby) {
    this.rootView = rootView;
    this.mainImageItemHobby = mainImageItemHobby;
    this.mainTextItemHobby = mainTextItemHobby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from any container, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_item_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so the code after it can still read which lookup failed.
    missingId: {
      id = R.id.main_image_item_hobby;
      ImageView mainImageItemHobby = rootView.findViewById(id);
      if (mainImageItemHobby == null) {
        break missingId;
      }

      id = R.id.main_text_item_hobby;
      TextView mainTextItemHobby = rootView.findViewById(id);
      if (mainTextItemHobby == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new MainItemHobbyBinding((ConstraintLayout) rootView, mainImageItemHobby,
          mainTextItemHobby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
