/*
 * Binds the live_view_mobile_verify layout to typed fields: an EditText, six MobileVerifyItemView
 * cells, a LinearLayout row and a plain View. inflate builds the tree and passes it to bind, which
 * checks each child by id in a fixed order before calling the private constructor, so any returned
 * instance has all ten references set. A missing child yields a NullPointerException naming the
 * first absent resource, and a root that is not a RelativeLayout fails the final cast.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.live.R;
import com.brivoro.sportsguide.live.view.MobileVerifyItemView;

public final class LiveViewMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * The six cells are separate fields, not an array, so code that walks them must name itemView1
   * through itemView6 itself.
   */
  @NonNull
  public final MobileVerifyItemView itemView1;

  @NonNull
  public final MobileVerifyItemView itemView2;

  @NonNull
  public final MobileVerifyItemView itemView3;

  @NonNull
  public final MobileVerifyItemView itemView4;

  @NonNull
  public final MobileVerifyItemView itemView5;

  @NonNull
  public final MobileVerifyItemView itemView6;

  @NonNull
  public final LinearLayout lineInput;

  @NonNull
  public final View viewInput;

  /**
   * Private and reached only from bind, so every argument has passed a null check before it is
   * stored.
   */
  private LiveViewMobileVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull MobileVerifyItemView itemView1, @NonNull MobileVerifyItemView itemView2,
      @NonNull MobileVerifyItemView itemView3, @NonNull MobileVerifyItemView itemView4,
      @NonNull MobileVerifyItemView itemView5, @NonNull MobileVerifyItemView itemView6,
      @NonNull LinearLayout lineInput, @NonNull View viewInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
    this.lineInput = lineInput;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller adds getRoot to a container.
   */
  @NonNull
  public static LiveViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because true would make inflate
    // return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.live_view_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMobileVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The six item lookups run in numeric order. With item_view3 and item_view5 both missing,
      // the break leaves id at item_view3's id, and the exception names that view.
      id = R.id.item_view1;
      MobileVerifyItemView itemView1 = rootView.findViewById(id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.item_view2;
      MobileVerifyItemView itemView2 = rootView.findViewById(id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.item_view3;
      MobileVerifyItemView itemView3 = rootView.findViewById(id);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.item_view4;
      MobileVerifyItemView itemView4 = rootView.findViewById(id);
      if (itemView4 == null) {
        break missingId;
      }

      id = R.id.item_view5;
      MobileVerifyItemView itemView5 = rootView.findViewById(id);
      if (itemView5 == null) {
        break missingId;
      }

      id = R.id.item_view6;
      MobileVerifyItemView itemView6 = rootView.findViewById(id);
      if (itemView6 == null) {
        break missingId;
      }

      id = R.id.line_input;
      LinearLayout lineInput = rootView.findViewById(id);
      if (lineInput == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }

      return new LiveViewMobileVerifyBinding((RelativeLayout) rootView, etInput, itemView1,
          itemView2, itemView3, itemView4, itemView5, itemView6, lineInput, viewInput);
    }
    // Resolves the id to its resource name, so the message names the view instead of giving a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
