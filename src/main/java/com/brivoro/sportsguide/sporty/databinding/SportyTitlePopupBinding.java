/*
 * Holds typed references to the eight id'd views of the sporty_title_popup layout under a
 * ConstraintLayout root: a search EditText, two ImageViews, four TextViews and a plain View. bind
 * resolves each by id in a fixed order and throws on the first absent one, so instances only exist
 * with every field set. SportyPopSerachAddressBinding reaches this class through bind on its
 * included view, so a miss here also fails binding of that layout.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

/** Use the static factory methods to create instances of this class. */
public final class SportyTitlePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText sportyEditPopupSearch;

  @NonNull
  public final ImageView sportyImagePopupClear;

  @NonNull
  public final ImageView sportyImageview5;

  @NonNull
  public final TextView sportyTextPopupAdd;

  @NonNull
  public final TextView sportyTextPopupCancel;

  @NonNull
  public final TextView sportyTextPopupClose;

  @NonNull
  public final TextView sportyTextPopupTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id, but callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View sportyView5;

  private SportyTitlePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText sportyEditPopupSearch, @NonNull ImageView sportyImagePopupClear,
      @NonNull ImageView sportyImageview5, @NonNull TextView sportyTextPopupAdd,
      @NonNull TextView sportyTextPopupCancel, @NonNull TextView sportyTextPopupClose,
      @NonNull TextView sportyTextPopupTitle, @NonNull View sportyView5) {
    this.rootView = rootView;
    this.sportyEditPopupSearch = sportyEditPopupSearch;
    this.sportyImagePopupClear = sportyImagePopupClear;
    this.sportyImageview5 = sportyImageview5;
    this.sportyTextPopupAdd = sportyTextPopupAdd;
    this.sportyTextPopupCancel = sportyTextPopupCancel;
    this.sportyTextPopupClose = sportyTextPopupClose;
    this.sportyTextPopupTitle = sportyTextPopupTitle;
    this.sportyView5 = sportyView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyTitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyTitlePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // returned view the layout's root. The manual addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sporty_title_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyTitlePopupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Eight lookups run in field order. For example, if the search EditText is found but
    // sporty_image_popup_clear is not, id is left at that value and later ids such as sporty_view5
    // are never looked up.
    missingId: {
      id = R.id.sporty_edit_popup_search;
      // findViewById's generic return type lets this assign straight to EditText. A view of
      // another class with this id therefore throws ClassCastException here instead of reaching
      // the null check.
      EditText sportyEditPopupSearch = rootView.findViewById(id);
      if (sportyEditPopupSearch == null) {
        break missingId;
      }

      id = R.id.sporty_image_popup_clear;
      ImageView sportyImagePopupClear = rootView.findViewById(id);
      if (sportyImagePopupClear == null) {
        break missingId;
      }

      id = R.id.sporty_imageview5;
      ImageView sportyImageview5 = rootView.findViewById(id);
      if (sportyImageview5 == null) {
        break missingId;
      }

      id = R.id.sporty_text_popup_add;
      TextView sportyTextPopupAdd = rootView.findViewById(id);
      if (sportyTextPopupAdd == null) {
        break missingId;
      }

      id = R.id.sporty_text_popup_cancel;
      TextView sportyTextPopupCancel = rootView.findViewById(id);
      if (sportyTextPopupCancel == null) {
        break missingId;
      }

      id = R.id.sporty_text_popup_close;
      TextView sportyTextPopupClose = rootView.findViewById(id);
      if (sportyTextPopupClose == null) {
        break missingId;
      }

      id = R.id.sporty_text_popup_title;
      TextView sportyTextPopupTitle = rootView.findViewById(id);
      if (sportyTextPopupTitle == null) {
        break missingId;
      }

      id = R.id.sporty_view5;
      View sportyView5 = rootView.findViewById(id);
      if (sportyView5 == null) {
        break missingId;
      }

      return new SportyTitlePopupBinding((ConstraintLayout) rootView, sportyEditPopupSearch,
          sportyImagePopupClear, sportyImageview5, sportyTextPopupAdd, sportyTextPopupCancel,
          sportyTextPopupClose, sportyTextPopupTitle, sportyView5);
    }
    // The message carries the resource name of the first missing id; for example, it ends in
    // id/sporty_view5 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
