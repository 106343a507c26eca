/*
 * Inflates or wraps the my_popup_leader layout and exposes an ImageView, an included button layout
 * and the root LinearLayout. bind finds the two ids, wraps the include in its own binding and then
 * uses the root itself for myLineMain, so that field and getRoot refer to the same object.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.my.R;

@SuppressWarnings("all")
public final class MyPopupLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myImageLeader;

  @NonNull
  public final CommonLayoutButtonBinding myIncludeBtn;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout myLineMain;

  private MyPopupLeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView myImageLeader,
      @NonNull CommonLayoutButtonBinding myIncludeBtn, @NonNull LinearLayout myLineMain) {
    this.rootView = rootView;
    this.myImageLeader = myImageLeader;
    this.myIncludeBtn = myIncludeBtn;
    this.myLineMain = myLineMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopupLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopupLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_popup_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopupLeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.my_image_leader;
      ImageView myImageLeader = rootView.findViewById(id);
      if (myImageLeader == null) {
        break missingId;
      }

      id = R.id.my_include_btn;
      View myIncludeBtn = rootView.findViewById(id);
      if (myIncludeBtn == null) {
        break missingId;
      }
      // Any failure from the nested bind escapes here as that method's own exception, not as the
      // missing-view error below.
      CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

      // No lookup is needed because this view is the root, so the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout myLineMain = (LinearLayout) rootView;

      return new MyPopupLeaderBinding((LinearLayout) rootView, myImageLeader, binding_myIncludeBtn,
          myLineMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
