/*
 * Gives callers direct, typed references to the views of the my_item_address layout, so they need
 * not search the view tree again. Both inflate overloads build the tree and pass it to bind. bind
 * resolves each child by id and wraps the included line layout in its own CommonLayoutLineBinding.
 * Only then does it call the private constructor, so every instance holds a full set of non-null
 * references. getRoot returns the same ConstraintLayout that myConItem points to.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.my.R;

public final class MyItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so myConItem and getRoot() return
   * one and the same object.
   */
  @NonNull
  public final ConstraintLayout myConItem;

  @NonNull
  public final ImageView myImageAddressDefault;

  /**
   * A nested binding object rather than a View, built by CommonLayoutLineBinding.bind from the
   * view found under my_include.
   */
  @NonNull
  public final CommonLayoutLineBinding myInclude;

  @NonNull
  public final LinearLayout myLineDefaultAddress;

  @NonNull
  public final LinearLayout myLineDel;

  @NonNull
  public final LinearLayout myLineUpdate;

  @NonNull
  public final TextView myTextAddress;

  @NonNull
  public final TextView myTextName;

  @NonNull
  public final TextView myTextPhone;

  /**
   * Private, so an instance can only come from bind, after every lookup in it has succeeded.
   */
  private MyItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myConItem, @NonNull ImageView myImageAddressDefault,
      @NonNull CommonLayoutLineBinding myInclude, @NonNull LinearLayout myLineDefaultAddress,
      @NonNull LinearLayout myLineDel, @NonNull LinearLayout myLineUpdate,
      @NonNull TextView myTextAddress, @NonNull TextView myTextName, @NonNull TextView myTextPhone) {
    this.rootView = rootView;
    this.myConItem = myConItem;
    this.myImageAddressDefault = myImageAddressDefault;
    this.myInclude = myInclude;
    this.myLineDefaultAddress = myLineDefaultAddress;
    this.myLineDel = myLineDel;
    this.myLineUpdate = myLineUpdate;
    this.myTextAddress = myTextAddress;
    this.myTextName = myTextName;
    this.myTextPhone = myTextPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated from the root's layout_ attributes, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item view itself rather than the parent,
    // while parent can still supply layout params; the flag only decides whether addView runs
    // next.
    View root = inflater.inflate(R.layout.my_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAddressBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, before a missing child could be reported.
      ConstraintLayout myConItem = (ConstraintLayout) rootView;

      id = R.id.my_image_address_default;
      ImageView myImageAddressDefault = rootView.findViewById(id);
      if (myImageAddressDefault == null) {
        break missingId;
      }

      id = R.id.my_include;
      View myInclude = rootView.findViewById(id);
      if (myInclude == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught, so they leave this method directly
      // instead of reaching the missingId message below.
      CommonLayoutLineBinding binding_myInclude = CommonLayoutLineBinding.bind(myInclude);

      id = R.id.my_line_default_address;
      LinearLayout myLineDefaultAddress = rootView.findViewById(id);
      if (myLineDefaultAddress == null) {
        break missingId;
      }

      id = R.id.my_line_del;
      LinearLayout myLineDel = rootView.findViewById(id);
      if (myLineDel == null) {
        break missingId;
      }

      id = R.id.my_line_update;
      LinearLayout myLineUpdate = rootView.findViewById(id);
      if (myLineUpdate == null) {
        break missingId;
      }

      id = R.id.my_text_address;
      TextView myTextAddress = rootView.findViewById(id);
      if (myTextAddress == null) {
        break missingId;
      }

      id = R.id.my_text_name;
      TextView myTextName = rootView.findViewById(id);
      if (myTextName == null) {
        break missingId;
      }

      id = R.id.my_text_phone;
      TextView myTextPhone = rootView.findViewById(id);
      if (myTextPhone == null) {
        break missingId;
      }

      return new MyItemAddressBinding((ConstraintLayout) rootView, myConItem, myImageAddressDefault,
          binding_myInclude, myLineDefaultAddress, myLineDel, myLineUpdate, myTextAddress,
          myTextName, myTextPhone);
    }
    // id still holds the last id tried. For example, breaking at my_text_name leaves id =
    // R.id.my_text_name, and the message ends with a resource name of the form
    // package:id/my_text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
