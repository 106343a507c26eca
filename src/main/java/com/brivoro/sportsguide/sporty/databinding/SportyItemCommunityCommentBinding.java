/*
 * Binds the sporty_item_community_comment layout. inflate loads it, and bind looks up its two
 * TextViews by id. The private constructor stores them with the root cast to ConstraintLayout. If
 * either id is missing, bind throws a NullPointerException naming the first absent one.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

@SuppressWarnings({
    "UnusedBinding",
    "deprecation"
})
public final class SportyItemCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportyItemTextComment;

  @NonNull
  public final TextView sportyTextAllComment;

  private SportyItemCommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sportyItemTextComment, @NonNull TextView sportyTextAllComment) {
    this.rootView = rootView;
    this.sportyItemTextComment = sportyItemTextComment;
    this.sportyTextAllComment = sportyTextAllComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so root stays the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.sporty_item_community_comment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyItemCommunityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // sporty_item_text_comment is checked first, so if both ids are missing the message names
      // it, not sporty_text_all_comment.
      id = R.id.sporty_item_text_comment;
      TextView sportyItemTextComment = rootView.findViewById(id);
      if (sportyItemTextComment == null) {
        break missingId;
      }

      id = R.id.sporty_text_all_comment;
      TextView sportyTextAllComment = rootView.findViewById(id);
      if (sportyTextAllComment == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing id is reported before a wrong root
      // type could throw ClassCastException.
      return new SportyItemCommunityCommentBinding((ConstraintLayout) rootView,
          sportyItemTextComment, sportyTextAllComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
