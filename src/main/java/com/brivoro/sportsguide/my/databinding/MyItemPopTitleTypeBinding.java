/*
 * Binds the my_item_pop_title_type layout, which exposes one TextView under a LinearLayout root.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind. bind returns a
 * binding only when that single text view is found; otherwise it throws a NullPointerException
 * naming the missing id.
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

import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_item_pop_title_type.xml layout
 */
public final class MyItemPopTitleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myPopTitleType;

  private MyItemPopTitleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myPopTitleType) {
    this.rootView = rootView;
    this.myPopTitleType = myPopTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPopTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPopTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_pop_title_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPopTitleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the labelled block has a single break, so the thrown message can
      // name only my_pop_title_type.
      id = R.id.my_pop_title_type;
      TextView myPopTitleType = (TextView) rootView.findViewById(id);
      if (myPopTitleType == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout fails on this cast.
      return new MyItemPopTitleTypeBinding((LinearLayout) rootView, myPopTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
