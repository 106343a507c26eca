/*
 * Gives typed access to the phone-binding screen's views: a phone field, an SMS-code field, an
 * included button layout and a get-code text. inflate builds the view tree from
 * main_activity_bind_phone and passes the root to bind. bind looks up each view by id in a fixed
 * order and stops at the first missing one, throwing with that view's resource name. The root is
 * cast to LinearLayout, so the layout's top view must be one.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.main.R;

/**
 * Every field is assigned once in the private constructor, so callers can only get an instance
 * through bind or inflate.
 */
public final class MainActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mainEditPhone;

  @NonNull
  public final EditText mainEditSmsCode;

  /**
   * This is the nested binding of the included layout, not a View, so the button's own views are
   * reached through it.
   */
  @NonNull
  public final CommonLayoutButtonBinding mainIncludeButton;

  @NonNull
  public final TextView mainTextGetSmsCode;

  private MainActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText mainEditPhone, @NonNull EditText mainEditSmsCode, @NonNull CommonLayoutButtonBinding mainIncludeButton, @NonNull TextView mainTextGetSmsCode) {
    this.rootView = rootView;
    this.mainEditPhone = mainEditPhone;
    this.mainEditSmsCode = mainEditSmsCode;
    this.mainIncludeButton = mainIncludeButton;
    this.mainTextGetSmsCode = mainTextGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent's layout params, so its layout_*
    // attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the root is what gets bound, not
    // the parent. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block. Each failed lookup breaks out while id still holds the missing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.main_edit_phone;
      EditText mainEditPhone = rootView.findViewById(id);
      if (mainEditPhone == null) {
        break missingId;
      }

      id = R.id.main_edit_sms_code;
      EditText mainEditSmsCode = rootView.findViewById(id);
      if (mainEditSmsCode == null) {
        break missingId;
      }

      id = R.id.main_include_button;
      View mainIncludeButton = rootView.findViewById(id);
      if (mainIncludeButton == null) {
        break missingId;
      }
      // The include's id is looked up in the outer tree, and the nested bind then resolves the
      // included layout's own views. A view missing there fails inside that call instead.
      CommonLayoutButtonBinding binding_mainIncludeButton = CommonLayoutButtonBinding.bind(mainIncludeButton);

      id = R.id.main_text_get_sms_code;
      TextView mainTextGetSmsCode = rootView.findViewById(id);
      if (mainTextGetSmsCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new MainActivityBindPhoneBinding((LinearLayout) rootView, mainEditPhone, mainEditSmsCode, binding_mainIncludeButton, mainTextGetSmsCode);
    }
    // Converts the int id into its full package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
