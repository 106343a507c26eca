/*
 * Holds the views of the sporty_item_list_detail layout: a LinearLayout root with one ImageView
 * and five TextViews for time, distance, consumption, total time and address. inflate loads the
 * layout and hands it to bind. bind finds each view by id and fails on the first one that is
 * absent.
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

public final class SportyItemListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportyImageItemData;

  @NonNull
  public final TextView sportyTextItemTime;

  @NonNull
  public final TextView sportyTextItemDistance;

  @NonNull
  public final TextView sportyTextItemConsume;

  @NonNull
  public final TextView sportyTextItemSumTime;

  @NonNull
  public final TextView sportyTextAddress;

  /**
   * Only reachable from bind, after all six child views have been found, so none of the public
   * fields is ever null.
   */
  private SportyItemListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportyImageItemData,
      @NonNull TextView sportyTextItemTime,
      @NonNull TextView sportyTextItemDistance,
      @NonNull TextView sportyTextItemConsume,
      @NonNull TextView sportyTextItemSumTime,
      @NonNull TextView sportyTextAddress) {
    this.rootView = rootView;
    this.sportyImageItemData = sportyImageItemData;
    this.sportyTextItemTime = sportyTextItemTime;
    this.sportyTextItemDistance = sportyTextItemDistance;
    this.sportyTextItemConsume = sportyTextItemConsume;
    this.sportyTextItemSumTime = sportyTextItemSumTime;
    this.sportyTextAddress = sportyTextAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyItemListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then attaches manually if asked. This lets bind
    // always receive the root of this layout, and a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.sporty_item_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyItemListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path instead of repeating
    // the throw six times.
    missingId: {
      // Checked in the same order as the fields, so when several views are missing the error names
      // the first in this order.
      id = R.id.sporty_image_item_data;
      ImageView sportyImageItemData = rootView.findViewById(id);
      if (sportyImageItemData == null) {
        break missingId;
      }

      id = R.id.sporty_text_item_time;
      TextView sportyTextItemTime = rootView.findViewById(id);
      if (sportyTextItemTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_item_distance;
      TextView sportyTextItemDistance = rootView.findViewById(id);
      if (sportyTextItemDistance == null) {
        break missingId;
      }

      id = R.id.sporty_text_item_consume;
      TextView sportyTextItemConsume = rootView.findViewById(id);
      if (sportyTextItemConsume == null) {
        break missingId;
      }

      id = R.id.sporty_text_item_sum_time;
      TextView sportyTextItemSumTime = rootView.findViewById(id);
      if (sportyTextItemSumTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_address;
      TextView sportyTextAddress = rootView.findViewById(id);
      if (sportyTextAddress == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout, so passing another root type throws
      // ClassCastException.
      return new SportyItemListDetailBinding((LinearLayout) rootView, sportyImageItemData, sportyTextItemTime, sportyTextItemDistance, sportyTextItemConsume, sportyTextItemSumTime, sportyTextAddress);
    }
    // Converts the failing id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

