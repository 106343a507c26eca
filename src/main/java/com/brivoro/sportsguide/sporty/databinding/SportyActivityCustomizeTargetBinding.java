/*
 * Binds the sporty_activity_customize_target layout: an EditText and a TextView inside a
 * LinearLayout root. That root is also exposed as sportyLineMain. bind looks up the two children
 * by id and takes the root itself as the third view. It throws a NullPointerException naming the
 * first missing child.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityCustomizeTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sportyEditNum;

  /**
   * This is the same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout sportyLineMain;

  @NonNull
  public final TextView sportyTextview6;

  private SportyActivityCustomizeTargetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sportyEditNum, @NonNull LinearLayout sportyLineMain,
      @NonNull TextView sportyTextview6) {
    this.rootView = rootView;
    this.sportyEditNum = sportyEditNum;
    this.sportyLineMain = sportyLineMain;
    this.sportyTextview6 = sportyTextview6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityCustomizeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityCustomizeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by the addView below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sporty_activity_customize_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityCustomizeTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sporty_edit_num;
      EditText sportyEditNum = rootView.findViewById(id);
      if (sportyEditNum == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it sits between the two checks without
      // changing id. A root that is not a LinearLayout fails here with ClassCastException even
      // when sporty_edit_num was found.
      LinearLayout sportyLineMain = (LinearLayout) rootView;

      id = R.id.sporty_textview6;
      TextView sportyTextview6 = rootView.findViewById(id);
      if (sportyTextview6 == null) {
        break missingId;
      }

      return new SportyActivityCustomizeTargetBinding((LinearLayout) rootView, sportyEditNum,
          sportyLineMain, sportyTextview6);
    }
    // Example: if sporty_textview6 is absent, id was reassigned to it before the break. The
    // message then names that view rather than sporty_edit_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
