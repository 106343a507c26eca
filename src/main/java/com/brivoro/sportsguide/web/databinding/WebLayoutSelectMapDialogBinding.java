/*
 * Gives typed access to web_layout_select_map_dialog: two LinearLayout rows and three TextViews
 * besides the root, all required. inflate expands the layout without attaching it, adds it to the
 * parent itself when attachToParent is true, and calls bind. bind fetches the five views in a
 * fixed order and fails on the first one that is absent.
 */
package com.brivoro.sportsguide.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brivoro.sportsguide.web.R;

public final class WebLayoutSelectMapDialogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webLineBaidu;

  @NonNull
  public final LinearLayout webLineGaoDe;

  @NonNull
  public final TextView webTextCancel;

  @NonNull
  public final TextView webTextNoMap;

  @NonNull
  public final TextView webTextTx;

  private WebLayoutSelectMapDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webLineBaidu, @NonNull LinearLayout webLineGaoDe, @NonNull TextView webTextCancel, @NonNull TextView webTextNoMap, @NonNull TextView webTextTx) {
    this.rootView = rootView;
    this.webLineBaidu = webLineBaidu;
    this.webLineGaoDe = webLineGaoDe;
    this.webTextCancel = webTextCancel;
    this.webTextNoMap = webTextNoMap;
    this.webTextTx = webTextTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root has no parent.
   */
  @NonNull
  public static WebLayoutSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.web_layout_select_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutSelectMapDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this labelled block, skips construction and jumps to the exception below,
    // with id still holding the failed lookup.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported.
      id = R.id.web_line_baidu;
      LinearLayout webLineBaidu = rootView.findViewById(id);
      if (webLineBaidu == null) {
        break missingId;
      }

      id = R.id.web_line_gao_de;
      LinearLayout webLineGaoDe = rootView.findViewById(id);
      if (webLineGaoDe == null) {
        break missingId;
      }

      id = R.id.web_text_cancel;
      TextView webTextCancel = rootView.findViewById(id);
      if (webTextCancel == null) {
        break missingId;
      }

      id = R.id.web_text_no_map;
      TextView webTextNoMap = rootView.findViewById(id);
      if (webTextNoMap == null) {
        break missingId;
      }

      id = R.id.web_text_tx;
      TextView webTextTx = rootView.findViewById(id);
      if (webTextTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WebLayoutSelectMapDialogBinding((LinearLayout) rootView, webLineBaidu, webLineGaoDe, webTextCancel, webTextNoMap, webTextTx);
    }
    // A missing web_text_tx, for example, gives a message ending in :id/web_text_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
