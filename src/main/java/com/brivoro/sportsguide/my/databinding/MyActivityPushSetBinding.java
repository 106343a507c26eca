/*
 * Holds typed references to the four switches of the my_activity_push_set layout and to its
 * LinearLayout root. Either inflate method builds the view tree and passes it to bind, which looks
 * each switch up by id in a fixed order. It then returns a filled binding or throws
 * NullPointerException naming the first id it could not find. The private constructor is called
 * only from bind, so every instance has all five references set.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyActivityPushSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mySwitchPushComment;

  @NonNull
  public final Switch mySwitchPushDynamics;

  @NonNull
  public final Switch mySwitchPushFocus;

  @NonNull
  public final Switch mySwitchPushLike;

  private MyActivityPushSetBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mySwitchPushComment, @NonNull Switch mySwitchPushDynamics,
      @NonNull Switch mySwitchPushFocus, @NonNull Switch mySwitchPushLike) {
    this.rootView = rootView;
    this.mySwitchPushComment = mySwitchPushComment;
    this.mySwitchPushDynamics = mySwitchPushDynamics;
    this.mySwitchPushFocus = mySwitchPushFocus;
    this.mySwitchPushLike = mySwitchPushLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPushSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams type shapes the root, but attach is false so the
    // call returns the inflated root instead of the parent; attaching is then done by addView.
    View root = inflater.inflate(R.layout.my_activity_push_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPushSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // A break skips the return, so code below the block runs only on a failed lookup.
    missingId: {
      id = R.id.my_switch_push_comment;
      Switch mySwitchPushComment = rootView.findViewById(id);
      if (mySwitchPushComment == null) {
        break missingId;
      }

      id = R.id.my_switch_push_dynamics;
      Switch mySwitchPushDynamics = rootView.findViewById(id);
      if (mySwitchPushDynamics == null) {
        break missingId;
      }

      id = R.id.my_switch_push_focus;
      Switch mySwitchPushFocus = rootView.findViewById(id);
      if (mySwitchPushFocus == null) {
        break missingId;
      }

      id = R.id.my_switch_push_like;
      Switch mySwitchPushLike = rootView.findViewById(id);
      if (mySwitchPushLike == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; another root type throws
      // ClassCastException here, after all four switches were found.
      return new MyActivityPushSetBinding((LinearLayout) rootView, mySwitchPushComment,
          mySwitchPushDynamics, mySwitchPushFocus, mySwitchPushLike);
    }
    // Example: if only my_switch_push_focus is absent, the first two lookups succeed, id keeps the
    // focus id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
