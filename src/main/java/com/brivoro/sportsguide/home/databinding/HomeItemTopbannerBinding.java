/*
 * Wraps the home_item_topbanner layout, a ConstraintLayout root holding three ImageViews, a
 * MarqueeView and a plain View, as typed final fields. inflate builds the tree and hands it to
 * bind. bind looks up the children once, in a fixed order, and either returns the holder or throws
 * an exception naming the first id it could not find. The holder has no other state, and its
 * getRoot returns the tree it was built from.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;
import com.brivoro.sportsguide.home.ui.marqueeview.MarqueeView;

public final class HomeItemTopbannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgFenwei;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Declared only as View, so callers get the base View methods without a cast, whatever class the
   * layout uses for this id.
   */
  @NonNull
  public final View vTopColor;

  private HomeItemTopbannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgFenwei, @NonNull ImageView ivTriangle,
      @NonNull MarqueeView marqueeView, @NonNull View vTopColor) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgFenwei = imgFenwei;
    this.ivTriangle = ivTriangle;
    this.marqueeView = marqueeView;
    this.vTopColor = vTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can create fitting layout params and does not attach
    // the view here; the addView below does that, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_topbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopbannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run img_banner, img_fenwei, iv_triangle, marqueeView, v_top_color; if only
    // v_top_color is missing, the four earlier lookups succeed and the message names v_top_color.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_fenwei;
      ImageView imgFenwei = rootView.findViewById(id);
      if (imgFenwei == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // The result is cast to MarqueeView by the assignment, so a view of another class under this
      // id fails with ClassCastException, not the missing-id exception.
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.v_top_color;
      View vTopColor = rootView.findViewById(id);
      if (vTopColor == null) {
        break missingId;
      }

      return new HomeItemTopbannerBinding((ConstraintLayout) rootView, imgBanner, imgFenwei,
          ivTriangle, marqueeView, vTopColor);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message names the
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
