/*
 * Binds a screen holding three lists under a ConstraintLayout: a SwipeDeleteRecyclerView for the
 * collection and plain RecyclerViews for comments and likes. inflate creates the layout detached,
 * attaches it to parent only on request, then calls bind. bind resolves the three ids in order and
 * returns an instance only if all exist. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

import com.bralaro.androidbaseframemvvm.common.ui.view.SwipeDeleteRecyclerView;
import com.brivoro.sportsguide.my.R;

public final class MyActivityFavoritesCommentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The collection list is typed as SwipeDeleteRecyclerView, unlike the other two plain
   * RecyclerView fields.
   */
  @NonNull
  public final SwipeDeleteRecyclerView myRecycleCollection;

  @NonNull
  public final RecyclerView myRecycleComment;

  @NonNull
  public final RecyclerView myRecycleLikes;

  private MyActivityFavoritesCommentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeDeleteRecyclerView myRecycleCollection,
      @NonNull RecyclerView myRecycleComment, @NonNull RecyclerView myRecycleLikes) {
    this.rootView = rootView;
    this.myRecycleCollection = myRecycleCollection;
    this.myRecycleComment = myRecycleComment;
    this.myRecycleLikes = myRecycleLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFavoritesCommentCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityFavoritesCommentCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. Attaching
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.my_activity_favorites_comment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFavoritesCommentCollectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the list that was not found.
    int id;
    missingId: {
      id = R.id.my_recycle_collection;
      // Assigning the result to SwipeDeleteRecyclerView casts it, so a plain RecyclerView under
      // this id throws ClassCastException here.
      SwipeDeleteRecyclerView myRecycleCollection = rootView.findViewById(id);
      if (myRecycleCollection == null) {
        break missingId;
      }

      id = R.id.my_recycle_comment;
      RecyclerView myRecycleComment = rootView.findViewById(id);
      if (myRecycleComment == null) {
        break missingId;
      }

      id = R.id.my_recycle_likes;
      RecyclerView myRecycleLikes = rootView.findViewById(id);
      if (myRecycleLikes == null) {
        break missingId;
      }

      // myRecycleComment and myRecycleLikes share a type, so swapping them in this call would
      // compile but bind each field to the wrong list.
      return new MyActivityFavoritesCommentCollectionBinding((ConstraintLayout) rootView,
          myRecycleCollection, myRecycleComment, myRecycleLikes);
    }
    // For example, a layout without the likes list yields a message ending in the my_recycle_likes
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
