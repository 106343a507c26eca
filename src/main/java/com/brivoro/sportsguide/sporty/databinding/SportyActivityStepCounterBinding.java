/*
 * Binds the step-counter layout: a constraint layout root, one text view, and an included button
 * layout. The include is exposed as its own nested binding rather than as a view. inflate builds
 * R.layout.sporty_activity_step_counter and delegates to bind. bind finds the include's root by
 * id, hands it to CommonLayoutButtonBinding.bind, and stores the returned binding alongside the
 * text view.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityStepCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field holds the nested binding, not a view. The include's inner views are reached through
   * it, and its getRoot gives the included root.
   */
  @NonNull
  public final CommonLayoutButtonBinding sportyIncludeButton;

  @NonNull
  public final TextView sportyTextview47;

  private SportyActivityStepCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutButtonBinding sportyIncludeButton,
      @NonNull TextView sportyTextview47) {
    this.rootView = rootView;
    this.sportyIncludeButton = sportyIncludeButton;
    this.sportyTextview47 = sportyTextview47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the new root rather than the parent. Attaching
    // is done by addView only when requested.
    View root = inflater.inflate(R.layout.sporty_activity_step_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityStepCounterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.sporty_include_button;
      // The include's root is looked up as a plain View because only the nested bind needs it, and
      // the nested bind checks the included layout's own children.
      View sportyIncludeButton = rootView.findViewById(id);
      if (sportyIncludeButton == null) {
        break missingId;
      }
      // The nested bind runs before sporty_textview47 is checked. Any error it raises therefore
      // surfaces first, even when the text view is also absent.
      CommonLayoutButtonBinding binding_sportyIncludeButton = CommonLayoutButtonBinding.bind(sportyIncludeButton);

      id = R.id.sporty_textview47;
      TextView sportyTextview47 = rootView.findViewById(id);
      if (sportyTextview47 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups; a root of another type fails here.
      return new SportyActivityStepCounterBinding((ConstraintLayout) rootView,
          binding_sportyIncludeButton, sportyTextview47);
    }
    // Only a failed lookup in this method reaches this line; the id is the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
