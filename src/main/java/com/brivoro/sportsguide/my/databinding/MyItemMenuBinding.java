/*
 * Binds the my_item_menu layout, whose ConstraintLayout root holds a menu image and a menu label.
 * bind looks up both by id, image first, and builds the binding only when both exist. Otherwise it
 * resolves the id of the first missing view to its name and throws a NullPointerException. inflate
 * only creates the tree and delegates to bind.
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

/**
 * A view Binding utility class for the my_item_menu.xml layout
 */
public final class MyItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImageMenu;

  @NonNull
  public final TextView myTextMenu;

  private MyItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView myImageMenu,
      @NonNull TextView myTextMenu) {
    this.rootView = rootView;
    this.myImageMenu = myImageMenu;
    this.myTextMenu = myTextMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item itself. Any attaching is
    // then done separately, so bind always receives that root.
    View root = inflater.inflate(R.layout.my_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_image_menu;
      ImageView myImageMenu = (ImageView) rootView.findViewById(id);
      if (myImageMenu == null) {
        break missingId;
      }

      id = R.id.my_text_menu;
      TextView myTextMenu = (TextView) rootView.findViewById(id);
      if (myTextMenu == null) {
        break missingId;
      }

      // The root is cast rather than checked, so binding a view that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new MyItemMenuBinding((ConstraintLayout) rootView, myImageMenu, myTextMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
