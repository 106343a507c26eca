/*
 * Binds the common_select_type_dialog layout, whose ConstraintLayout root holds a close icon, a
 * title, a WheelView picker and an included button layout. The inflate overloads create the tree
 * and pass it to bind. bind finds each required child by id in a fixed order and wraps the
 * included button view in CommonLayoutButtonBinding. The first id not found ends binding with a
 * NullPointerException naming that id's resource.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonSelectTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonImageClose;

  /**
   * Nested binding for the included button layout, so its own views are reached through this
   * object rather than by id on the dialog root.
   */
  @NonNull
  public final CommonLayoutButtonBinding commonIncludeBtn;

  @NonNull
  public final TextView commonTextTitle;

  @NonNull
  public final WheelView commonWheelType;

  private CommonSelectTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonImageClose, @NonNull CommonLayoutButtonBinding commonIncludeBtn,
      @NonNull TextView commonTextTitle, @NonNull WheelView commonWheelType) {
    this.rootView = rootView;
    this.commonImageClose = commonImageClose;
    this.commonIncludeBtn = commonIncludeBtn;
    this.commonTextTitle = commonTextTitle;
    this.commonWheelType = commonWheelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.common_select_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the missing view's id for the error
    // below.
    missingId: {
      id = R.id.common_image_close;
      ImageView commonImageClose = rootView.findViewById(id);
      if (commonImageClose == null) {
        break missingId;
      }

      id = R.id.common_include_btn;
      View commonIncludeBtn = rootView.findViewById(id);
      if (commonIncludeBtn == null) {
        break missingId;
      }
      // Bound only after the included view is found; any exception thrown inside
      // CommonLayoutButtonBinding.bind propagates from here unchanged.
      CommonLayoutButtonBinding binding_commonIncludeBtn = CommonLayoutButtonBinding.bind(commonIncludeBtn);

      id = R.id.common_text_title;
      TextView commonTextTitle = rootView.findViewById(id);
      if (commonTextTitle == null) {
        break missingId;
      }

      id = R.id.common_wheel_type;
      WheelView commonWheelType = rootView.findViewById(id);
      if (commonWheelType == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new CommonSelectTypeDialogBinding((ConstraintLayout) rootView, commonImageClose,
          binding_commonIncludeBtn, commonTextTitle, commonWheelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
