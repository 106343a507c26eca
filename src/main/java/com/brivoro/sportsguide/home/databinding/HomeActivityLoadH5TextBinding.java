/*
 * Binds a layout whose root is a LinearLayout containing a single WebView. inflate creates the
 * tree and calls bind. bind finds the WebView by ID and either returns the binding or throws with
 * the ID's resource name.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeActivityLoadH5TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView homeWebView;

  private HomeActivityLoadH5TextBinding(@NonNull LinearLayout rootView,
      @NonNull WebView homeWebView) {
    this.rootView = rootView;
    this.homeWebView = homeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLoadH5TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLoadH5TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, not the parent, so bind receives
    // the LinearLayout. Attaching happens afterwards only on request, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_activity_load_h5_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLoadH5TextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Only one lookup can fail here, so when the block is left early, id is always home_web_view.
    missingId: {
      id = R.id.home_web_view;
      WebView homeWebView = rootView.findViewById(id);
      if (homeWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new HomeActivityLoadH5TextBinding((LinearLayout) rootView, homeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
