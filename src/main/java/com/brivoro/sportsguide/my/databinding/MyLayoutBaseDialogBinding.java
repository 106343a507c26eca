/*
 * Binds the my_layout_base_dialog layout: a ConstraintLayout root with a content text, cancel and
 * ok texts, a divider view, a top LinearLayout and an included layout. inflate creates the tree
 * and passes it to bind, which checks six ids in order and stops at the first absent one. The
 * included layout is not stored as a raw view. Its root is passed to CommonLayoutLineBinding.bind,
 * and the returned nested binding becomes the commonInclude4 field, which gives access to the
 * included children. Fields are filled only after all six lookups succeed.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_layout_base_dialog.xml layout
 */
public final class MyLayoutBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLayoutLineBinding commonInclude4;

  @NonNull
  public final TextView commonTextCancel;

  @NonNull
  public final TextView commonTextContent;

  @NonNull
  public final TextView commonTextOk;

  /**
   * Declared as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View commonViewLine;

  @NonNull
  public final LinearLayout myLineTop;

  private MyLayoutBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutLineBinding commonInclude4, @NonNull TextView commonTextCancel,
      @NonNull TextView commonTextContent, @NonNull TextView commonTextOk,
      @NonNull View commonViewLine, @NonNull LinearLayout myLineTop) {
    this.rootView = rootView;
    this.commonInclude4 = commonInclude4;
    this.commonTextCancel = commonTextCancel;
    this.commonTextContent = commonTextContent;
    this.commonTextOk = commonTextOk;
    this.commonViewLine = commonViewLine;
    this.myLineTop = myLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_layout_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_include4;
      // An id set on an include tag is carried by the included layout's root, so this lookup
      // returns that root view.
      View commonInclude4 = rootView.findViewById(id);
      if (commonInclude4 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // common_text_cancel is checked.
      CommonLayoutLineBinding binding_commonInclude4 = CommonLayoutLineBinding.bind(commonInclude4);

      id = R.id.common_text_cancel;
      TextView commonTextCancel = (TextView) rootView.findViewById(id);
      if (commonTextCancel == null) {
        break missingId;
      }

      id = R.id.common_text_content;
      TextView commonTextContent = (TextView) rootView.findViewById(id);
      if (commonTextContent == null) {
        break missingId;
      }

      id = R.id.common_text_ok;
      TextView commonTextOk = (TextView) rootView.findViewById(id);
      if (commonTextOk == null) {
        break missingId;
      }

      id = R.id.common_view_line;
      View commonViewLine = rootView.findViewById(id);
      if (commonViewLine == null) {
        break missingId;
      }

      id = R.id.my_line_top;
      LinearLayout myLineTop = (LinearLayout) rootView.findViewById(id);
      if (myLineTop == null) {
        break missingId;
      }

      return new MyLayoutBaseDialogBinding((ConstraintLayout) rootView, binding_commonInclude4,
          commonTextCancel, commonTextContent, commonTextOk, commonViewLine, myLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
