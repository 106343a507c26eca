/*
 * Gives typed access to the views of web_activity_h5. inflate expands the layout unattached, adds
 * it to the parent by hand when asked, and passes the root to bind. bind looks up the required ids
 * in turn and builds the binding. It casts the root to LinearLayout and wraps the included button
 * block in CommonLayoutButtonBinding.
 */
package com.brivoro.sportsguide.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.web.R;
import com.tencent.smtt.sdk.WebView;

public final class WebActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLayoutButtonBinding webIncludeButton;

  @NonNull
  public final WebView webView;

  private WebActivityH5Binding(@NonNull LinearLayout rootView, @NonNull CommonLayoutButtonBinding webIncludeButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webIncludeButton = webIncludeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static WebActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.web_activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.web_include_button;
      View webIncludeButton = rootView.findViewById(id);
      if (webIncludeButton == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_webIncludeButton = CommonLayoutButtonBinding.bind(webIncludeButton);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebActivityH5Binding((LinearLayout) rootView, binding_webIncludeButton, webView);
    }
    // getResourceName yields the full name, such as package:id/web_view, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
