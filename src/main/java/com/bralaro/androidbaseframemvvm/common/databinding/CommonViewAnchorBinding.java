/*
 * Binds the common_view_anchor layout, a LinearLayout root with two TextViews, tvAnchor and
 * tvContent. inflate creates the tree and calls bind, which looks both up by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonViewAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvContent;

  private CommonViewAnchorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnchor,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAnchor = tvAnchor;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so both overloads share the same bind path; addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_view_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewAnchorBinding bind(@NonNull View rootView) {
    int id;
    // tv_anchor is checked before tv_content, so if both are absent the message names tv_anchor.
    missingId: {
      id = R.id.tv_anchor;
      TextView tvAnchor = rootView.findViewById(id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new CommonViewAnchorBinding((LinearLayout) rootView, tvAnchor, tvContent);
    }
    // getResourceName resolves the last id tried, the one whose lookup returned null, into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
