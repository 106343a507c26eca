/*
 * Holds the views of the sporty_item_community_image layout: a LinearLayout root with one
 * ImageView. The inflate overloads load the layout and pass it to bind. bind looks up the image by
 * id and either returns a complete binding or throws, so a caller never gets a half-filled one.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

public final class SportyItemCommunityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportyImageItem;

  private SportyItemCommunityImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportyImageItem) {
    this.rootView = rootView;
    this.sportyImageItem = sportyImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view in a separate step. Passing attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.sporty_item_community_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyItemCommunityImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block jumps straight to the error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.sporty_image_item;
      ImageView sportyImageItem = rootView.findViewById(id);
      if (sportyImageItem == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. Binding any other root type throws
      // ClassCastException.
      return new SportyItemCommunityImageBinding((LinearLayout) rootView, sportyImageItem);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

