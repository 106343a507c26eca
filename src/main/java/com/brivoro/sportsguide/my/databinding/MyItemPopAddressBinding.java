/*
 * Binds the my_item_pop_address layout: a LinearLayout root with a selection image, a name text
 * and a sort-letters text. The two inflate overloads build the tree and route it to bind. bind
 * finds the three children in declaration order and stops at the first absent one. Only a full set
 * of found views reaches the private constructor, so each public field is non-null for the life of
 * the binding.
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
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_item_pop_address.xml layout
 */
public final class MyItemPopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myImageSelect;

  @NonNull
  public final TextView myTextName;

  @NonNull
  public final TextView myTextSortLetters;

  private MyItemPopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myImageSelect, @NonNull TextView myTextName,
      @NonNull TextView myTextSortLetters) {
    this.rootView = rootView;
    this.myImageSelect = myImageSelect;
    this.myTextName = myTextName;
    this.myTextSortLetters = myTextSortLetters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_pop_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPopAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_image_select;
      ImageView myImageSelect = (ImageView) rootView.findViewById(id);
      if (myImageSelect == null) {
        break missingId;
      }

      id = R.id.my_text_name;
      TextView myTextName = (TextView) rootView.findViewById(id);
      if (myTextName == null) {
        break missingId;
      }

      id = R.id.my_text_sortLetters;
      TextView myTextSortLetters = (TextView) rootView.findViewById(id);
      if (myTextSortLetters == null) {
        break missingId;
      }

      return new MyItemPopAddressBinding((LinearLayout) rootView, myImageSelect, myTextName,
          myTextSortLetters);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to that view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
