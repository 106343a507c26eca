/*
 * Inflates or wraps the my_pop_select_title layout and exposes its single RecyclerView. inflate
 * always ends in bind, which checks for that one id before the private constructor runs, so the
 * field is never null.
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

import com.brivoro.sportsguide.my.R;

@SuppressWarnings("all")
public final class MyPopSelectTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myRecycleTitle;

  private MyPopSelectTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myRecycleTitle) {
    this.rootView = rootView;
    this.myRecycleTitle = myRecycleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below, so the returned view is the layout root; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_pop_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopSelectTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.my_recycle_title;
      RecyclerView myRecycleTitle = rootView.findViewById(id);
      if (myRecycleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after the
      // RecyclerView lookup succeeds.
      return new MyPopSelectTitleBinding((ConstraintLayout) rootView, myRecycleTitle);
    }
    // Only my_recycle_title can be reported here, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
