/*
 * Binds the home_item_new_competition layout to one round image and one text view; its
 * ConstraintLayout root also serves as the homeItemCon field. The inflate overloads produce the
 * root and call bind. bind checks the two child ids in order and either builds the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeItemNewCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the root itself; it exposes the root under a
   * public name, while getRoot still returns it too.
   */
  @NonNull
  public final ConstraintLayout homeItemCon;

  @NonNull
  public final MyRoundImageView homeItemImage;

  @NonNull
  public final TextView homeTextItemContent;

  private HomeItemNewCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeItemCon, @NonNull MyRoundImageView homeItemImage,
      @NonNull TextView homeTextItemContent) {
    this.rootView = rootView;
    this.homeItemCon = homeItemCon;
    this.homeItemImage = homeItemImage;
    this.homeTextItemContent = homeTextItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_new_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewCompetitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so this field cannot be reported missing, and a
      // non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout homeItemCon = (ConstraintLayout) rootView;

      // From here id tracks the current lookup; if home_item_image is found but
      // home_text_item_content is not, the message names home_text_item_content.
      id = R.id.home_item_image;
      MyRoundImageView homeItemImage = rootView.findViewById(id);
      if (homeItemImage == null) {
        break missingId;
      }

      id = R.id.home_text_item_content;
      TextView homeTextItemContent = rootView.findViewById(id);
      if (homeTextItemContent == null) {
        break missingId;
      }

      return new HomeItemNewCompetitionBinding((ConstraintLayout) rootView, homeItemCon,
          homeItemImage, homeTextItemContent);
    }
    // Reached only through a break, so id always names one of the two child views, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
