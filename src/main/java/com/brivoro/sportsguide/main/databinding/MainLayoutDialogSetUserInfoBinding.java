/*
 * Gives callers direct access, through final fields, to the views of the set-user-info dialog
 * layout. Both inflate overloads end in bind, which looks up each required child by ID in a fixed
 * order. It then either builds the binding or throws, naming the first ID it could not find.
 * getRoot returns the ConstraintLayout that holds the whole layout.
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

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.main.R;

public final class MainLayoutDialogSetUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included line layout in its own binding, so its children are reached through this
   * nested object rather than directly.
   */
  @NonNull
  public final CommonLayoutLineBinding mainInclude4;

  @NonNull
  public final TextView mainTextCancel;

  @NonNull
  public final TextView mainTextOk;

  @NonNull
  public final TextView mainTextview7;

  @NonNull
  public final TextView mainTextview8;

  @NonNull
  public final View mainViewLine;

  private MainLayoutDialogSetUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutLineBinding mainInclude4, @NonNull TextView mainTextCancel,
      @NonNull TextView mainTextOk, @NonNull TextView mainTextview7,
      @NonNull TextView mainTextview8, @NonNull View mainViewLine) {
    this.rootView = rootView;
    this.mainInclude4 = mainInclude4;
    this.mainTextCancel = mainTextCancel;
    this.mainTextOk = mainTextOk;
    this.mainTextview7 = mainTextview7;
    this.mainTextview8 = mainTextview8;
    this.mainViewLine = mainViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutDialogSetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutDialogSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and the view is added by hand afterwards, so the root
    // of the inflated layout is what gets bound. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_layout_dialog_set_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutDialogSetUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // so the code after the block can report it. For example, if main_text_ok is absent, id equals
    // R.id.main_text_ok at the break.
    missingId: {
      id = R.id.main_include4;
      View mainInclude4 = rootView.findViewById(id);
      if (mainInclude4 == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_mainInclude4 = CommonLayoutLineBinding.bind(mainInclude4);

      id = R.id.main_text_cancel;
      TextView mainTextCancel = (TextView) rootView.findViewById(id);
      if (mainTextCancel == null) {
        break missingId;
      }

      id = R.id.main_text_ok;
      TextView mainTextOk = (TextView) rootView.findViewById(id);
      if (mainTextOk == null) {
        break missingId;
      }

      id = R.id.main_textview7;
      TextView mainTextview7 = (TextView) rootView.findViewById(id);
      if (mainTextview7 == null) {
        break missingId;
      }

      id = R.id.main_textview8;
      TextView mainTextview8 = (TextView) rootView.findViewById(id);
      if (mainTextview8 == null) {
        break missingId;
      }

      id = R.id.main_view_line;
      View mainViewLine = rootView.findViewById(id);
      if (mainViewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MainLayoutDialogSetUserInfoBinding((ConstraintLayout) rootView,
          binding_mainInclude4, mainTextCancel, mainTextOk, mainTextview7, mainTextview8,
          mainViewLine);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
