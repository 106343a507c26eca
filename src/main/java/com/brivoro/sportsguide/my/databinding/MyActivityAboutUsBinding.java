/*
 * Gives typed access to the about-us layout: its root, the customer-service row and two agreement
 * text views. Both inflate overloads inflate the layout and pass it to bind. bind looks up each
 * child by id and null-checks it, then either builds the instance or throws with the name of the
 * first missing id. The root also serves as myLineMain, so the layout's top element must be a
 * LinearLayout.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myLineCustomerService;

  @NonNull
  public final LinearLayout myLineMain;

  @NonNull
  public final TextView myTextPrivacyAgreement;

  @NonNull
  public final TextView myTextUserAgreement;

  private MyActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myLineCustomerService, @NonNull LinearLayout myLineMain,
      @NonNull TextView myTextPrivacyAgreement, @NonNull TextView myTextUserAgreement) {
    this.rootView = rootView;
    this.myLineCustomerService = myLineCustomerService;
    this.myLineMain = myLineMain;
    this.myTextPrivacyAgreement = myTextPrivacyAgreement;
    this.myTextUserAgreement = myTextUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached tree, so the caller must attach getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of the
    // parent. Attaching happens below, and if attachToParent is true with a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id whose view was
    // absent. The message built after the block reports that id.
    int id;
    missingId: {
      id = R.id.my_line_customer_service;
      LinearLayout myLineCustomerService = rootView.findViewById(id);
      if (myLineCustomerService == null) {
        break missingId;
      }

      // This is not a lookup: the root view is reused as myLineMain. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout myLineMain = (LinearLayout) rootView;

      id = R.id.my_text_privacy_agreement;
      TextView myTextPrivacyAgreement = rootView.findViewById(id);
      if (myTextPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.my_text_user_agreement;
      TextView myTextUserAgreement = rootView.findViewById(id);
      if (myTextUserAgreement == null) {
        break missingId;
      }

      return new MyActivityAboutUsBinding((LinearLayout) rootView, myLineCustomerService, myLineMain,
          myTextPrivacyAgreement, myTextUserAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing privacy
    // text yields a message ending in the my_text_privacy_agreement entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
