/*
 * Wraps the main_dialog_first_start layout, whose ConstraintLayout root holds an included button
 * layout, a LinearLayout and five text views. Both inflate paths end in bind, which walks the
 * seven ids in a fixed order, stops at the first one absent from the hierarchy and reports it by
 * resource name; only when all are present does it build the holder. Callers then reach each view
 * through the public final fields, which never change after construction.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.main.R;

public final class MainDialogFirstStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLayoutButtonBinding mainIncludeButton;

  @NonNull
  public final LinearLayout mainLinearlayout2;

  @NonNull
  public final TextView mainTextCenter;

  @NonNull
  public final TextView mainTextNot;

  @NonNull
  public final TextView mainTextPrivacyPolicy;

  @NonNull
  public final TextView mainTextUserAgreement;

  @NonNull
  public final TextView mainTextview11;

  private MainDialogFirstStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutButtonBinding mainIncludeButton,
      @NonNull LinearLayout mainLinearlayout2, @NonNull TextView mainTextCenter,
      @NonNull TextView mainTextNot, @NonNull TextView mainTextPrivacyPolicy,
      @NonNull TextView mainTextUserAgreement, @NonNull TextView mainTextview11) {
    this.rootView = rootView;
    this.mainIncludeButton = mainIncludeButton;
    this.mainLinearlayout2 = mainLinearlayout2;
    this.mainTextCenter = mainTextCenter;
    this.mainTextNot = mainTextNot;
    this.mainTextPrivacyPolicy = mainTextPrivacyPolicy;
    this.mainTextUserAgreement = mainTextUserAgreement;
    this.mainTextview11 = mainTextview11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogFirstStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogFirstStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // the parent without adding the view; the add happens only below.
    View root = inflater.inflate(R.layout.main_dialog_first_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogFirstStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if several views are missing, only the first one in this order
    // is named in the exception.
    missingId: {
      id = R.id.main_include_button;
      View mainIncludeButton = rootView.findViewById(id);
      if (mainIncludeButton == null) {
        break missingId;
      }
      // A missing include stops at the check above, so the button binding is only built for a view
      // that was found.
      CommonLayoutButtonBinding binding_mainIncludeButton = CommonLayoutButtonBinding.bind(mainIncludeButton);

      id = R.id.main_linearlayout2;
      LinearLayout mainLinearlayout2 = rootView.findViewById(id);
      if (mainLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.main_text_center;
      TextView mainTextCenter = rootView.findViewById(id);
      if (mainTextCenter == null) {
        break missingId;
      }

      id = R.id.main_text_not;
      TextView mainTextNot = rootView.findViewById(id);
      if (mainTextNot == null) {
        break missingId;
      }

      id = R.id.main_text_privacy_policy;
      TextView mainTextPrivacyPolicy = rootView.findViewById(id);
      if (mainTextPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.main_text_user_agreement;
      TextView mainTextUserAgreement = rootView.findViewById(id);
      if (mainTextUserAgreement == null) {
        break missingId;
      }

      id = R.id.main_textview11;
      TextView mainTextview11 = rootView.findViewById(id);
      if (mainTextview11 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is given some other root,
      // even after all children were found.
      return new MainDialogFirstStartBinding((ConstraintLayout) rootView, binding_mainIncludeButton,
          mainLinearlayout2, mainTextCenter, mainTextNot, mainTextPrivacyPolicy,
          mainTextUserAgreement, mainTextview11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
