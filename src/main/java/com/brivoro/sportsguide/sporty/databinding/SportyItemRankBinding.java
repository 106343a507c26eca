/*
 * Holds the views of the sporty_item_rank layout: a LinearLayout root with an icon ImageView and
 * four TextViews for index, name, first distance and unit. The inflate overloads load the layout,
 * and bind looks each child up by id. A binding is created only when all five child views are
 * found.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

public final class SportyItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportyItemIcon;

  @NonNull
  public final TextView sportyTextIndex;

  @NonNull
  public final TextView sportyTextName;

  @NonNull
  public final TextView sportyTextFirstDistance;

  @NonNull
  public final TextView sportyTextUnit;

  /**
   * Private constructor, reached only through bind once every lookup succeeds, so every public
   * field is non-null.
   */
  private SportyItemRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportyItemIcon,
      @NonNull TextView sportyTextIndex,
      @NonNull TextView sportyTextName,
      @NonNull TextView sportyTextFirstDistance,
      @NonNull TextView sportyTextUnit) {
    this.rootView = rootView;
    this.sportyItemIcon = sportyItemIcon;
    this.sportyTextIndex = sportyTextIndex;
    this.sportyTextName = sportyTextName;
    this.sportyTextFirstDistance = sportyTextFirstDistance;
    this.sportyTextUnit = sportyTextUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must add the root, for example as a list item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching happens afterwards when requested. A null parent
    // combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.sporty_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyItemRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being checked, so a break leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.sporty_item_icon;
      ImageView sportyItemIcon = rootView.findViewById(id);
      if (sportyItemIcon == null) {
        break missingId;
      }

      id = R.id.sporty_text_index;
      TextView sportyTextIndex = rootView.findViewById(id);
      if (sportyTextIndex == null) {
        break missingId;
      }

      id = R.id.sporty_text_name;
      TextView sportyTextName = rootView.findViewById(id);
      if (sportyTextName == null) {
        break missingId;
      }

      id = R.id.sporty_text_first_distance;
      TextView sportyTextFirstDistance = rootView.findViewById(id);
      if (sportyTextFirstDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_unit;
      TextView sportyTextUnit = rootView.findViewById(id);
      if (sportyTextUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException.
      return new SportyItemRankBinding((LinearLayout) rootView, sportyItemIcon, sportyTextIndex, sportyTextName, sportyTextFirstDistance, sportyTextUnit);
    }
    // Reaches this point only after a failed lookup, and resolves the name of the missing id for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

