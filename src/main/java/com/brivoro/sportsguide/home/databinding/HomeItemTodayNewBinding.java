/*
 * Wraps the home_item_today_new layout, a RelativeLayout root holding three TextViews, in a holder
 * whose fields give callers typed references instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child once and returns a holder of
 * final references, or throws if any child is absent. bind can also be called on a tree that
 * already exists.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

public final class HomeItemTodayNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeNum;

  @NonNull
  public final TextView homeRead;

  @NonNull
  public final TextView homeTitle;

  private HomeItemTodayNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeNum,
      @NonNull TextView homeRead, @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.homeNum = homeNum;
    this.homeRead = homeRead;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTodayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTodayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // the false flag stops it from attaching; attaching happens below only on request, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_today_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTodayNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id most recently looked up, so a break reports the first missing view;
    // with home_num found but home_read absent, the message ends in id/home_read.
    missingId: {
      id = R.id.home_num;
      TextView homeNum = rootView.findViewById(id);
      if (homeNum == null) {
        break missingId;
      }

      id = R.id.home_read;
      TextView homeRead = rootView.findViewById(id);
      if (homeRead == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, after all
      // three children were already found.
      return new HomeItemTodayNewBinding((RelativeLayout) rootView, homeNum, homeRead, homeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
