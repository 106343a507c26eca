/*
 * Inflates or wraps the my_pop_select_area_address layout and hands callers typed references to
 * its nineteen child views, from three ConstraintLayout rows and three RecyclerViews to the text
 * views and divider views. Both inflate overloads end in bind, and bind is the only place that
 * calls the private constructor, so every instance has passed the same lookup of each id. Callers
 * keep the returned object and read its public final fields; getRoot gives the LinearLayout that
 * holds them all. Nothing is shared between instances, and each call builds a fresh set of
 * references.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * The root is typed as LinearLayout, so whatever view reaches bind must be a LinearLayout or the
 * cast at the end of bind fails.
 */
@SuppressWarnings("all")
public final class MyPopSelectAreaAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout myConArea;

  @NonNull
  public final ConstraintLayout myConCity;

  @NonNull
  public final ConstraintLayout myConProvide;

  @NonNull
  public final ImageView myImagePopClose;

  @NonNull
  public final RecyclerView myRecyclePopArea;

  @NonNull
  public final RecyclerView myRecyclePopCity;

  @NonNull
  public final RecyclerView myRecyclePopProvince;

  @NonNull
  public final RelativeLayout myRelativelayout;

  @NonNull
  public final TextView myTextAddressTitle;

  @NonNull
  public final TextView myTextArea;

  @NonNull
  public final TextView myTextCity;

  @NonNull
  public final TextView myTextProvide;

  @NonNull
  public final View myView4;

  @NonNull
  public final View myView5;

  @NonNull
  public final View myView6;

  @NonNull
  public final View myViewAreaTopLine;

  @NonNull
  public final View myViewCityBottomLine;

  @NonNull
  public final View myViewCityTopLine;

  @NonNull
  public final View myViewProvideLine;

  /**
   * Arguments are matched by position, and several share a type (three RecyclerViews, four
   * TextViews, seven plain Views), so swapping two of them in bind would still compile but would
   * point fields at the wrong views.
   */
  private MyPopSelectAreaAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout myConArea, @NonNull ConstraintLayout myConCity,
      @NonNull ConstraintLayout myConProvide, @NonNull ImageView myImagePopClose,
      @NonNull RecyclerView myRecyclePopArea, @NonNull RecyclerView myRecyclePopCity,
      @NonNull RecyclerView myRecyclePopProvince, @NonNull RelativeLayout myRelativelayout,
      @NonNull TextView myTextAddressTitle, @NonNull TextView myTextArea,
      @NonNull TextView myTextCity, @NonNull TextView myTextProvide, @NonNull View myView4,
      @NonNull View myView5, @NonNull View myView6, @NonNull View myViewAreaTopLine,
      @NonNull View myViewCityBottomLine, @NonNull View myViewCityTopLine,
      @NonNull View myViewProvideLine) {
    this.rootView = rootView;
    this.myConArea = myConArea;
    this.myConCity = myConCity;
    this.myConProvide = myConProvide;
    this.myImagePopClose = myImagePopClose;
    this.myRecyclePopArea = myRecyclePopArea;
    this.myRecyclePopCity = myRecyclePopCity;
    this.myRecyclePopProvince = myRecyclePopProvince;
    this.myRelativelayout = myRelativelayout;
    this.myTextAddressTitle = myTextAddressTitle;
    this.myTextArea = myTextArea;
    this.myTextCity = myTextCity;
    this.myTextProvide = myTextProvide;
    this.myView4 = myView4;
    this.myView5 = myView5;
    this.myView6 = myView6;
    this.myViewAreaTopLine = myViewAreaTopLine;
    this.myViewCityBottomLine = myViewCityBottomLine;
    this.myViewCityTopLine = myViewCityTopLine;
    this.myViewProvideLine = myViewProvideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static MyPopSelectAreaAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach it and supply sizing itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopSelectAreaAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.my_pop_select_area_address, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Routing through bind means an inflated layout is checked exactly as one bound from an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static MyPopSelectAreaAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so if both my_con_city and
    // my_text_area were absent the error would name only my_con_city.
    missingId: {
      id = R.id.my_con_area;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // under the root still satisfies the lookup.
      ConstraintLayout myConArea = rootView.findViewById(id);
      if (myConArea == null) {
        break missingId;
      }

      id = R.id.my_con_city;
      ConstraintLayout myConCity = rootView.findViewById(id);
      if (myConCity == null) {
        break missingId;
      }

      id = R.id.my_con_provide;
      ConstraintLayout myConProvide = rootView.findViewById(id);
      if (myConProvide == null) {
        break missingId;
      }

      id = R.id.my_image_pop_close;
      ImageView myImagePopClose = rootView.findViewById(id);
      if (myImagePopClose == null) {
        break missingId;
      }

      id = R.id.my_recycle_pop_area;
      RecyclerView myRecyclePopArea = rootView.findViewById(id);
      if (myRecyclePopArea == null) {
        break missingId;
      }

      id = R.id.my_recycle_pop_city;
      RecyclerView myRecyclePopCity = rootView.findViewById(id);
      if (myRecyclePopCity == null) {
        break missingId;
      }

      id = R.id.my_recycle_pop_province;
      RecyclerView myRecyclePopProvince = rootView.findViewById(id);
      if (myRecyclePopProvince == null) {
        break missingId;
      }

      id = R.id.my_relativelayout;
      RelativeLayout myRelativelayout = rootView.findViewById(id);
      if (myRelativelayout == null) {
        break missingId;
      }

      id = R.id.my_text_address_title;
      TextView myTextAddressTitle = rootView.findViewById(id);
      if (myTextAddressTitle == null) {
        break missingId;
      }

      id = R.id.my_text_area;
      TextView myTextArea = rootView.findViewById(id);
      if (myTextArea == null) {
        break missingId;
      }

      id = R.id.my_text_city;
      TextView myTextCity = rootView.findViewById(id);
      if (myTextCity == null) {
        break missingId;
      }

      id = R.id.my_text_provide;
      TextView myTextProvide = rootView.findViewById(id);
      if (myTextProvide == null) {
        break missingId;
      }

      id = R.id.my_view4;
      View myView4 = rootView.findViewById(id);
      if (myView4 == null) {
        break missingId;
      }

      id = R.id.my_view5;
      View myView5 = rootView.findViewById(id);
      if (myView5 == null) {
        break missingId;
      }

      id = R.id.my_view6;
      View myView6 = rootView.findViewById(id);
      if (myView6 == null) {
        break missingId;
      }

      id = R.id.my_view_area_top_line;
      View myViewAreaTopLine = rootView.findViewById(id);
      if (myViewAreaTopLine == null) {
        break missingId;
      }

      id = R.id.my_view_city_bottom_line;
      View myViewCityBottomLine = rootView.findViewById(id);
      if (myViewCityBottomLine == null) {
        break missingId;
      }

      id = R.id.my_view_city_top_line;
      View myViewCityTopLine = rootView.findViewById(id);
      if (myViewCityTopLine == null) {
        break missingId;
      }

      id = R.id.my_view_provide_line;
      View myViewProvideLine = rootView.findViewById(id);
      if (myViewProvideLine == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view error below.
      return new MyPopSelectAreaAddressBinding((LinearLayout) rootView, myConArea, myConCity,
          myConProvide, myImagePopClose, myRecyclePopArea, myRecyclePopCity, myRecyclePopProvince,
          myRelativelayout, myTextAddressTitle, myTextArea, myTextCity, myTextProvide, myView4,
          myView5, myView6, myViewAreaTopLine, myViewCityBottomLine, myViewCityTopLine,
          myViewProvideLine);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/entry form, such as one ending in id/my_con_area, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can be returned; the exception reports a
    // layout that lacks an expected id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
