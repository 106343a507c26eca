/*
 * Binds the start-background layout, a constraint layout root holding one text view. inflate
 * builds R.layout.sporty_activity_start_bg and passes it to bind, or bind takes an existing tree;
 * either way the root and the text view end up in final fields.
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

public final class SportyActivityStartBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportyTextStartNum;

  private SportyActivityStartBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sportyTextStartNum) {
    this.rootView = rootView;
    this.sportyTextStartNum = sportyTextStartNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityStartBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its XML layout attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityStartBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the new root instead of the parent. The manual
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.sporty_activity_start_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityStartBgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // This is the only lookup, so an absent sporty_text_start_num is the only path to the throw,
      // and its resource name goes into the message.
      id = R.id.sporty_text_start_num;
      TextView sportyTextStartNum = rootView.findViewById(id);
      if (sportyTextStartNum == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast even when the
      // text view exists.
      return new SportyActivityStartBgBinding((ConstraintLayout) rootView, sportyTextStartNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
