/*
 * Binds the privacy settings layout's switch and two text views to final fields. inflate builds
 * R.layout.my_activity_privacy_set and passes the root to bind. bind looks up the three views by
 * ID in order and either returns a complete binding or throws, naming the first ID it could not
 * find.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * 隐私设置 Activity 布局
 */
public final class MyActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform android.widget.Switch, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch mySwitchPrivacySet;

  @NonNull
  public final TextView myText1;

  @NonNull
  public final TextView myTextview20;

  private MyActivityPrivacySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch mySwitchPrivacySet, @NonNull TextView myText1,
      @NonNull TextView myTextview20) {
    this.rootView = rootView;
    this.mySwitchPrivacySet = mySwitchPrivacySet;
    this.myText1 = myText1;
    this.myTextview20 = myTextview20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned and bound; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPrivacySetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If my_switch_privacy_set is absent, the first break leaves id at that value, so the switch
    // is reported even when the text views are absent too.
    missingId: {
      id = R.id.my_switch_privacy_set;
      Switch mySwitchPrivacySet = rootView.findViewById(id);
      if (mySwitchPrivacySet == null) {
        break missingId;
      }

      id = R.id.my_text_1;
      TextView myText1 = rootView.findViewById(id);
      if (myText1 == null) {
        break missingId;
      }

      id = R.id.my_textview20;
      TextView myTextview20 = rootView.findViewById(id);
      if (myTextview20 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new MyActivityPrivacySetBinding((ConstraintLayout) rootView, mySwitchPrivacySet,
          myText1, myTextview20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
