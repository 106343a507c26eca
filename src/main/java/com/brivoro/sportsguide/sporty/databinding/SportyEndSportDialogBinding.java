/*
 * Binds the end-sport dialog layout: a linear layout root holding a content text and two action
 * texts. inflate builds R.layout.sporty_end_sport_dialog and passes it to bind, which finds the
 * three texts in order and stores them with the root in final fields.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

public final class SportyEndSportDialogBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and getRoot returns that narrower type rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sportyTextContent;

  @NonNull
  public final TextView sportyTextEndSport;

  @NonNull
  public final TextView sportyTextRestartSport;

  /**
   * Takes three TextViews in the same order bind passes them: content, end, restart. Reordering
   * either side alone swaps which field points at which text.
   */
  private SportyEndSportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportyTextContent, @NonNull TextView sportyTextEndSport,
      @NonNull TextView sportyTextRestartSport) {
    this.rootView = rootView;
    this.sportyTextContent = sportyTextContent;
    this.sportyTextEndSport = sportyTextEndSport;
    this.sportyTextRestartSport = sportyTextRestartSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyEndSportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyEndSportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the dialog root itself. With attachToParent true,
    // a non-null parent gets it through addView.
    View root = inflater.inflate(R.layout.sporty_end_sport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyEndSportDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The content text is checked first, so when several texts are absent the message names
      // sporty_text_content.
      id = R.id.sporty_text_content;
      TextView sportyTextContent = rootView.findViewById(id);
      if (sportyTextContent == null) {
        break missingId;
      }

      id = R.id.sporty_text_end_sport;
      TextView sportyTextEndSport = rootView.findViewById(id);
      if (sportyTextEndSport == null) {
        break missingId;
      }

      id = R.id.sporty_text_restart_sport;
      TextView sportyTextRestartSport = rootView.findViewById(id);
      if (sportyTextRestartSport == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all three texts have been found.
      return new SportyEndSportDialogBinding((LinearLayout) rootView, sportyTextContent,
          sportyTextEndSport, sportyTextRestartSport);
    }
    // Only a failed lookup reaches this line; the reported name is that of the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
