/*
 * Binds the address-book screen, whose root is a ConstraintLayout holding a SmartRefreshLayout and
 * a RecyclerView. inflate creates the layout without attaching, optionally adds it to parent, then
 * calls bind. bind finds both children by id and throws a NullPointerException naming whichever is
 * absent first. Here the refresh layout is a child found by id, not the root.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

public final class MyActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myRecycleAddressBook;

  @NonNull
  public final SmartRefreshLayout myRefresh;

  private MyActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myRecycleAddressBook, @NonNull SmartRefreshLayout myRefresh) {
    this.rootView = rootView;
    this.myRecycleAddressBook = myRecycleAddressBook;
    this.myRefresh = myRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAddressBookBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.my_recycle_address_book;
      RecyclerView myRecycleAddressBook = rootView.findViewById(id);
      if (myRecycleAddressBook == null) {
        break missingId;
      }

      id = R.id.my_refresh;
      SmartRefreshLayout myRefresh = rootView.findViewById(id);
      if (myRefresh == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MyActivityAddressBookBinding((ConstraintLayout) rootView, myRecycleAddressBook,
          myRefresh);
    }
    // getResourceName gives a readable package:id/entry string for the exception text instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
