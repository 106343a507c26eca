/*
 * Wraps the main_fragment_prize layout: a ConstraintLayout root with two image views, a round
 * image view from the common module, two text views and a plain View. inflate always inflates
 * unattached and then calls bind, which checks each of the six children by id in turn and throws a
 * NullPointerException naming the first absent one; otherwise it returns a holder whose fields all
 * point into the same inflated tree.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.main.R;

public final class MainFragmentPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImageBtn;

  @NonNull
  public final ImageView mainImageClose;

  /**
   * findViewById infers the type from the receiving variable, so a view of another class under
   * main_image_content fails with ClassCastException in bind.
   */
  @NonNull
  public final MyRoundImageView mainImageContent;

  @NonNull
  public final TextView mainTextContent;

  @NonNull
  public final TextView mainTextview12;

  /**
   * Typed only as View, so any view class under main_view4 satisfies the lookup.
   */
  @NonNull
  public final View mainView4;

  private MainFragmentPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImageBtn, @NonNull ImageView mainImageClose,
      @NonNull MyRoundImageView mainImageContent, @NonNull TextView mainTextContent,
      @NonNull TextView mainTextview12, @NonNull View mainView4) {
    this.rootView = rootView;
    this.mainImageBtn = mainImageBtn;
    this.mainImageClose = mainImageClose;
    this.mainImageContent = mainImageContent;
    this.mainTextContent = mainTextContent;
    this.mainTextview12 = mainTextview12;
    this.mainView4 = mainView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; adding to it happens in the next
    // step and needs it to be non-null.
    View root = inflater.inflate(R.layout.main_fragment_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The null checks form a chain: each break skips all later lookups and the constructor call,
    // landing on the lookup of the id's resource name.
    missingId: {
      id = R.id.main_image_btn;
      ImageView mainImageBtn = rootView.findViewById(id);
      if (mainImageBtn == null) {
        break missingId;
      }

      id = R.id.main_image_close;
      ImageView mainImageClose = rootView.findViewById(id);
      if (mainImageClose == null) {
        break missingId;
      }

      id = R.id.main_image_content;
      MyRoundImageView mainImageContent = rootView.findViewById(id);
      if (mainImageContent == null) {
        break missingId;
      }

      id = R.id.main_text_content;
      TextView mainTextContent = rootView.findViewById(id);
      if (mainTextContent == null) {
        break missingId;
      }

      id = R.id.main_textview12;
      TextView mainTextview12 = rootView.findViewById(id);
      if (mainTextview12 == null) {
        break missingId;
      }

      id = R.id.main_view4;
      View mainView4 = rootView.findViewById(id);
      if (mainView4 == null) {
        break missingId;
      }

      return new MainFragmentPrizeBinding((ConstraintLayout) rootView, mainImageBtn, mainImageClose,
          mainImageContent, mainTextContent, mainTextview12, mainView4);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for a missing
    // main_view4 the message ends in id/main_view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
