/*
 * Gives typed access to the two children of the common_layout_input_dialog layout: a TextView and
 * an EditText. The inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and then call bind. bind checks each child in turn and stops at the first one that is
 * missing.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonAddTextComment;

  @NonNull
  public final EditText commonEditInputComment;

  private CommonLayoutInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonAddTextComment, @NonNull EditText commonEditInputComment) {
    this.rootView = rootView;
    this.commonAddTextComment = commonAddTextComment;
    this.commonEditInputComment = commonEditInputComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than the parent because false is passed here. Setting
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_layout_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutInputDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.common_add_text_comment;
      TextView commonAddTextComment = rootView.findViewById(id);
      if (commonAddTextComment == null) {
        break missingId;
      }

      // Example: if common_add_text_comment is found but this view is not, id now holds
      // common_edit_input_comment, and the message becomes "Missing required view with ID: "
      // followed by that resource's full name.
      id = R.id.common_edit_input_comment;
      EditText commonEditInputComment = rootView.findViewById(id);
      if (commonEditInputComment == null) {
        break missingId;
      }

      // Both children were found at this point. The root itself must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CommonLayoutInputDialogBinding((ConstraintLayout) rootView, commonAddTextComment,
          commonEditInputComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
