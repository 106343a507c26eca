/*
 * Holds typed references to the views of the my_item_address_book layout, so callers reach them
 * without searching the tree again. inflate builds the tree and delegates to bind. bind finds each
 * child by id in a fixed order and stops at the first absent one. Only a complete set reaches the
 * private constructor. No field points at the root, which is reachable only through getRoot.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyItemAddressBookBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageDel;

  @NonNull
  public final ImageView myImageSex;

  @NonNull
  public final ImageView myImageUpdate;

  @NonNull
  public final TextView myTextIdCard;

  @NonNull
  public final TextView myTextPhone;

  @NonNull
  public final TextView myTextRealName;

  /**
   * Private: instances exist only after bind has found every child.
   */
  private MyItemAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImageDel, @NonNull ImageView myImageSex,
      @NonNull ImageView myImageUpdate, @NonNull TextView myTextIdCard,
      @NonNull TextView myTextPhone, @NonNull TextView myTextRealName) {
    this.rootView = rootView;
    this.myImageDel = myImageDel;
    this.myImageSex = myImageSex;
    this.myImageUpdate = myImageUpdate;
    this.myTextIdCard = myTextIdCard;
    this.myTextPhone = myTextPhone;
    this.myTextRealName = myTextRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams, and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated item rather than the parent;
    // attaching, when asked, is done by addView afterwards.
    View root = inflater.inflate(R.layout.my_item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAddressBookBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.my_image_del;
      // findViewById matches rootView itself as well as its descendants; if an id repeats in the
      // tree, only the first match found is kept.
      ImageView myImageDel = rootView.findViewById(id);
      if (myImageDel == null) {
        break missingId;
      }

      id = R.id.my_image_sex;
      ImageView myImageSex = rootView.findViewById(id);
      if (myImageSex == null) {
        break missingId;
      }

      id = R.id.my_image_update;
      ImageView myImageUpdate = rootView.findViewById(id);
      if (myImageUpdate == null) {
        break missingId;
      }

      id = R.id.my_text_id_card;
      TextView myTextIdCard = rootView.findViewById(id);
      if (myTextIdCard == null) {
        break missingId;
      }

      id = R.id.my_text_phone;
      TextView myTextPhone = rootView.findViewById(id);
      if (myTextPhone == null) {
        break missingId;
      }

      id = R.id.my_text_real_name;
      TextView myTextRealName = rootView.findViewById(id);
      if (myTextRealName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children were found.
      return new MyItemAddressBookBinding((ConstraintLayout) rootView, myImageDel, myImageSex,
          myImageUpdate, myTextIdCard, myTextPhone, myTextRealName);
    }
    // Reached only by a break, with id naming the failed lookup: a missing my_text_phone, for
    // instance, yields a message ending in id/my_text_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
