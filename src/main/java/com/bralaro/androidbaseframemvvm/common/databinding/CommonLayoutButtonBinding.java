package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportyTextRunBtn;

  private CommonLayoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sportyTextRunBtn) {
    this.rootView = rootView;
    this.sportyTextRunBtn = sportyTextRunBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind() receives the layout root itself; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.common_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // When the view is missing, the block breaks out with id still set, so the exception names
    // that view's resource.
    missingId: {
      id = R.id.sporty_text_run_btn;
      TextView sportyTextRunBtn = rootView.findViewById(id);
      if (sportyTextRunBtn == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonLayoutButtonBinding((ConstraintLayout) rootView, sportyTextRunBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
