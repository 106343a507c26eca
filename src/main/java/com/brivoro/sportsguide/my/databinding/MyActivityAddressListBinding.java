/*
 * Binds the address-list screen: a RecyclerView of addresses, a StateLayout and an add-address
 * button drawn as a DrawableCenterTextView, all under a LinearLayout root. inflate inflates the
 * layout detached, attaches it on request, then calls bind. bind resolves the three ids in order
 * and returns an instance only if all are present; otherwise it throws a NullPointerException with
 * the first missing id's name.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.bralaro.androidbaseframemvvm.common.ui.view.DrawableCenterTextView;
import com.brivoro.sportsguide.my.R;

public final class MyActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRecycleAddress;

  @NonNull
  public final StateLayout myState;

  @NonNull
  public final DrawableCenterTextView myTextAddAddressBtn;

  private MyActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myRecycleAddress, @NonNull StateLayout myState,
      @NonNull DrawableCenterTextView myTextAddAddressBtn) {
    this.rootView = rootView;
    this.myRecycleAddress = myRecycleAddress;
    this.myState = myState;
    this.myTextAddAddressBtn = myTextAddAddressBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAddressListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.my_recycle_address;
      RecyclerView myRecycleAddress = rootView.findViewById(id);
      if (myRecycleAddress == null) {
        break missingId;
      }

      id = R.id.my_state;
      StateLayout myState = rootView.findViewById(id);
      if (myState == null) {
        break missingId;
      }

      id = R.id.my_text_add_address_btn;
      // findViewById's generic result is cast to DrawableCenterTextView on assignment, so a
      // different view type under this id throws ClassCastException here rather than later.
      DrawableCenterTextView myTextAddAddressBtn = rootView.findViewById(id);
      if (myTextAddAddressBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new MyActivityAddressListBinding((LinearLayout) rootView, myRecycleAddress, myState,
          myTextAddAddressBtn);
    }
    // For example, if my_state is absent, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
