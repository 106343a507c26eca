/*
 * Binds the my_item_medal layout. inflate creates the tree, and bind finds the medal image and the
 * text view under the LinearLayout root. The private constructor stores them only after both
 * lookups return non-null, and a missing child ends bind with a NullPointerException naming its
 * resource id.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_item_medal.xml layout
 */
public final class MyItemMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRoundImageView myImageMedal;

  @NonNull
  public final TextView myTextMedal;

  private MyItemMedalBinding(@NonNull LinearLayout rootView,
      @NonNull MyRoundImageView myImageMedal, @NonNull TextView myTextMedal) {
    this.rootView = rootView;
    this.myImageMedal = myImageMedal;
    this.myTextMedal = myTextMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout attributes that need a parent get no
    // layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMedalBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that failed, and control falls
    // through to the exception below. The return inside is reached only when both views exist.
    missingId: {
      id = R.id.my_image_medal;
      MyRoundImageView myImageMedal = (MyRoundImageView) rootView.findViewById(id);
      if (myImageMedal == null) {
        break missingId;
      }

      id = R.id.my_text_medal;
      TextView myTextMedal = (TextView) rootView.findViewById(id);
      if (myTextMedal == null) {
        break missingId;
      }

      return new MyItemMedalBinding((LinearLayout) rootView, myImageMedal, myTextMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
