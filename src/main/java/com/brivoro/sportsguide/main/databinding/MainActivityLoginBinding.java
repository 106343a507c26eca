/*
 * Exposes the views of the main_activity_login layout as non-null public fields: two EditTexts,
 * two ImageViews, three TextViews and an included button layout wrapped in its own binding. The
 * inflate overloads build the tree and hand it to bind. bind looks up each view by id in a fixed
 * order and builds the object only when all of them are found; otherwise it throws with the name
 * of the first missing id.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.main.R;

public final class MainActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIsCheck;

  @NonNull
  public final EditText mainEditPhone;

  @NonNull
  public final EditText mainEditSmsCode;

  @NonNull
  public final ImageView mainImageWechatLogin;

  /**
   * A nested binding rather than a View; the views of the included layout are reached through it.
   */
  @NonNull
  public final CommonLayoutButtonBinding mainIncludeButton;

  @NonNull
  public final TextView mainTextGetSmsCode;

  @NonNull
  public final TextView mainTextPrivacyPolicy;

  @NonNull
  public final TextView mainTextUserAgreement;

  private MainActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIsCheck, @NonNull EditText mainEditPhone, @NonNull EditText mainEditSmsCode, @NonNull ImageView mainImageWechatLogin, @NonNull CommonLayoutButtonBinding mainIncludeButton, @NonNull TextView mainTextGetSmsCode, @NonNull TextView mainTextPrivacyPolicy, @NonNull TextView mainTextUserAgreement) {
    this.rootView = rootView;
    this.imageIsCheck = imageIsCheck;
    this.mainEditPhone = mainEditPhone;
    this.mainEditSmsCode = mainEditSmsCode;
    this.mainImageWechatLogin = mainImageWechatLogin;
    this.mainIncludeButton = mainIncludeButton;
    this.mainTextGetSmsCode = mainTextGetSmsCode;
    this.mainTextPrivacyPolicy = mainTextPrivacyPolicy;
    this.mainTextUserAgreement = mainTextUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false makes the root use parent's layout params without attaching it;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before calling findViewById, so after a break id names the
    // missing view. For example, if main_edit_phone is absent the block leaves at the second check
    // with id set to R.id.main_edit_phone, and the later views are never looked up.
    missingId: {
      id = R.id.image_is_check;
      ImageView imageIsCheck = rootView.findViewById(id);
      if (imageIsCheck == null) {
        break missingId;
      }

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

      id = R.id.main_image_wechat_login;
      ImageView mainImageWechatLogin = rootView.findViewById(id);
      if (mainImageWechatLogin == null) {
        break missingId;
      }

      id = R.id.main_include_button;
      View mainIncludeButton = rootView.findViewById(id);
      if (mainIncludeButton == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class rather than stored as a
      // View.
      CommonLayoutButtonBinding binding_mainIncludeButton = CommonLayoutButtonBinding.bind(mainIncludeButton);

      id = R.id.main_text_get_sms_code;
      TextView mainTextGetSmsCode = rootView.findViewById(id);
      if (mainTextGetSmsCode == null) {
        break missingId;
      }

      id = R.id.main_text_privacy_policy;
      TextView mainTextPrivacyPolicy = rootView.findViewById(id);
      if (mainTextPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.main_text_user_agreement;
      TextView mainTextUserAgreement = rootView.findViewById(id);
      if (mainTextUserAgreement == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MainActivityLoginBinding((LinearLayout) rootView, imageIsCheck, mainEditPhone, mainEditSmsCode, mainImageWechatLogin, binding_mainIncludeButton, mainTextGetSmsCode, mainTextPrivacyPolicy, mainTextUserAgreement);
    }
    // Reached only through a break. The String can share the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
