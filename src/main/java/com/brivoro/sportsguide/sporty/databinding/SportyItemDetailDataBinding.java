/*
 * Holds the views of the sporty_item_detail_data layout: a LinearLayout root, one sport thumbnail
 * ImageView and seven TextViews for date, title, kilometres, speed, kcal, time and a location tip.
 * The inflate methods load the layout and delegate to bind. bind resolves every view by id in a
 * fixed order and returns a binding only if all eight are found.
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

public final class SportyItemDetailDataBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns for callers to add or return as an item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportyImageSportThumb;

  @NonNull
  public final TextView sportyTextDate;

  @NonNull
  public final TextView sportyTextTitle;

  @NonNull
  public final TextView sportyTextKilometer;

  @NonNull
  public final TextView sportyTextSpeed;

  @NonNull
  public final TextView sportyTextKcal;

  @NonNull
  public final TextView sportyTextTime;

  @NonNull
  public final TextView sportyTextTipsLocation;

  /**
   * Private, so instances come only from bind once every view has been found, which keeps every
   * public field non-null.
   */
  private SportyItemDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportyImageSportThumb,
      @NonNull TextView sportyTextDate,
      @NonNull TextView sportyTextTitle,
      @NonNull TextView sportyTextKilometer,
      @NonNull TextView sportyTextSpeed,
      @NonNull TextView sportyTextKcal,
      @NonNull TextView sportyTextTime,
      @NonNull TextView sportyTextTipsLocation) {
    this.rootView = rootView;
    this.sportyImageSportThumb = sportyImageSportThumb;
    this.sportyTextDate = sportyTextDate;
    this.sportyTextTitle = sportyTextTitle;
    this.sportyTextKilometer = sportyTextKilometer;
    this.sportyTextSpeed = sportyTextSpeed;
    this.sportyTextKcal = sportyTextKcal;
    this.sportyTextTime = sportyTextTime;
    this.sportyTextTipsLocation = sportyTextTipsLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyItemDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, useful when the caller adds the view itself. Any XML layout params on
    // the root are not resolved against a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout root
    // rather than the parent. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.sporty_item_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyItemDetailDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so the first view that is missing ends the block and
    // leaves its own id for the error message.
    missingId: {
      id = R.id.sporty_image_sport_thumb;
      ImageView sportyImageSportThumb = rootView.findViewById(id);
      if (sportyImageSportThumb == null) {
        break missingId;
      }

      id = R.id.sporty_text_date;
      TextView sportyTextDate = rootView.findViewById(id);
      if (sportyTextDate == null) {
        break missingId;
      }

      id = R.id.sporty_text_title;
      TextView sportyTextTitle = rootView.findViewById(id);
      if (sportyTextTitle == null) {
        break missingId;
      }

      id = R.id.sporty_text_kilometer;
      TextView sportyTextKilometer = rootView.findViewById(id);
      if (sportyTextKilometer == null) {
        break missingId;
      }

      id = R.id.sporty_text_speed;
      TextView sportyTextSpeed = rootView.findViewById(id);
      if (sportyTextSpeed == null) {
        break missingId;
      }

      id = R.id.sporty_text_kcal;
      TextView sportyTextKcal = rootView.findViewById(id);
      if (sportyTextKcal == null) {
        break missingId;
      }

      id = R.id.sporty_text_time;
      TextView sportyTextTime = rootView.findViewById(id);
      if (sportyTextTime == null) {
        break missingId;
      }

      id = R.id.sporty_text_tips_location;
      TextView sportyTextTipsLocation = rootView.findViewById(id);
      if (sportyTextTipsLocation == null) {
        break missingId;
      }

      // Casting to LinearLayout presumes the layout's root type. Calling bind on a view of another
      // type throws ClassCastException.
      return new SportyItemDetailDataBinding((LinearLayout) rootView, sportyImageSportThumb, sportyTextDate, sportyTextTitle, sportyTextKilometer, sportyTextSpeed, sportyTextKcal, sportyTextTime, sportyTextTipsLocation);
    }
    // The resource name is looked up only on failure, which keeps the success path free of string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example when a layout variant
    // drops one of the eight ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

