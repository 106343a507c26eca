/*
 * Holds typed references to the views of the sporty_pop_serach_address layout. These are a title
 * bar bound through SportyTitlePopupBinding, two line sub-layouts, two LinearLayout sections, a
 * city TextView, a RecyclerView and a NestedScrollView. Both inflate overloads feed bind, which
 * resolves every view by id before the private constructor runs, so a built instance never holds a
 * null field. The root is a LinearLayout, returned by getRoot.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.sporty.R;

/** Use the static factory methods to create instances of this class. */
public final class SportyPopSerachAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its own fields, such as the search EditText, are
   * reached through this object.
   */
  @NonNull
  public final SportyTitlePopupBinding sportyInclude6;

  /**
   * sportyIncludeLine and sportyIncludeLine2 share one binding type but come from two distinct
   * include ids, so each wraps a different view.
   */
  @NonNull
  public final CommonLayoutLineBinding sportyIncludeLine;

  @NonNull
  public final CommonLayoutLineBinding sportyIncludeLine2;

  @NonNull
  public final LinearLayout sportyLineLocation;

  @NonNull
  public final LinearLayout sportyLineUnSelectLocation;

  @NonNull
  public final TextView sportyLocationCity;

  @NonNull
  public final RecyclerView sportyRecycleAddress;

  @NonNull
  public final NestedScrollView sportyScroll;

  private SportyPopSerachAddressBinding(@NonNull LinearLayout rootView,
      @NonNull SportyTitlePopupBinding sportyInclude6,
      @NonNull CommonLayoutLineBinding sportyIncludeLine,
      @NonNull CommonLayoutLineBinding sportyIncludeLine2, @NonNull LinearLayout sportyLineLocation,
      @NonNull LinearLayout sportyLineUnSelectLocation, @NonNull TextView sportyLocationCity,
      @NonNull RecyclerView sportyRecycleAddress, @NonNull NestedScrollView sportyScroll) {
    this.rootView = rootView;
    this.sportyInclude6 = sportyInclude6;
    this.sportyIncludeLine = sportyIncludeLine;
    this.sportyIncludeLine2 = sportyIncludeLine2;
    this.sportyLineLocation = sportyLineLocation;
    this.sportyLineUnSelectLocation = sportyLineUnSelectLocation;
    this.sportyLocationCity = sportyLocationCity;
    this.sportyRecycleAddress = sportyRecycleAddress;
    this.sportyScroll = sportyScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyPopSerachAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyPopSerachAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned View the
    // layout's root, which bind casts, while the parent still supplies layout params. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.sporty_pop_serach_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyPopSerachAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // The first absent id in the order below ends the search and later views are not checked, so
    // fixing one missing id may surface the next.
    missingId: {
      id = R.id.sporty_include6;
      View sportyInclude6 = rootView.findViewById(id);
      if (sportyInclude6 == null) {
        break missingId;
      }
      // SportyTitlePopupBinding.bind runs its own lookups on the included view. It throws its own
      // NullPointerException naming a missing child, or a ClassCastException if that included root
      // is not a ConstraintLayout, and either escapes this method unchanged.
      SportyTitlePopupBinding binding_sportyInclude6 = SportyTitlePopupBinding.bind(sportyInclude6);

      id = R.id.sporty_include_line;
      View sportyIncludeLine = rootView.findViewById(id);
      if (sportyIncludeLine == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_sportyIncludeLine = CommonLayoutLineBinding.bind(sportyIncludeLine);

      id = R.id.sporty_include_line2;
      View sportyIncludeLine2 = rootView.findViewById(id);
      if (sportyIncludeLine2 == null) {
        break missingId;
      }
      CommonLayoutLineBinding binding_sportyIncludeLine2 = CommonLayoutLineBinding.bind(sportyIncludeLine2);

      id = R.id.sporty_line_location;
      LinearLayout sportyLineLocation = rootView.findViewById(id);
      if (sportyLineLocation == null) {
        break missingId;
      }

      id = R.id.sporty_line_un_select_location;
      LinearLayout sportyLineUnSelectLocation = rootView.findViewById(id);
      if (sportyLineUnSelectLocation == null) {
        break missingId;
      }

      id = R.id.sporty_location_city;
      TextView sportyLocationCity = rootView.findViewById(id);
      if (sportyLocationCity == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_address;
      RecyclerView sportyRecycleAddress = rootView.findViewById(id);
      if (sportyRecycleAddress == null) {
        break missingId;
      }

      id = R.id.sporty_scroll;
      NestedScrollView sportyScroll = rootView.findViewById(id);
      if (sportyScroll == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout, matching the field type; any other
      // root type throws ClassCastException.
      return new SportyPopSerachAddressBinding((LinearLayout) rootView, binding_sportyInclude6,
          binding_sportyIncludeLine, binding_sportyIncludeLine2, sportyLineLocation,
          sportyLineUnSelectLocation, sportyLocationCity, sportyRecycleAddress, sportyScroll);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. For
    // example, the message ends in id/sporty_scroll when only the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
