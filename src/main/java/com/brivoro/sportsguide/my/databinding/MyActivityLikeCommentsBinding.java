/*
 * Wraps the like-and-comments layout: a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a plain view. inflate builds the tree and calls bind. bind checks three ids in
 * order and throws a NullPointerException naming the first absent one. Otherwise it returns a
 * binding in which myConMain is the root itself.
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

/**
 * my_activity_like_comments.xml Binding
 */
public final class MyActivityLikeCommentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout myConMain;

    @NonNull
    public final RecyclerView myRecycleLikeComment;

    @NonNull
    public final SmartRefreshLayout myRefresh;

    @NonNull
    public final View myViewMain;

    private MyActivityLikeCommentsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout myConMain,
                                          @NonNull RecyclerView myRecycleLikeComment,
                                          @NonNull SmartRefreshLayout myRefresh,
                                          @NonNull View myViewMain) {
        this.rootView = rootView;
        this.myConMain = myConMain;
        this.myRecycleLikeComment = myRecycleLikeComment;
        this.myRefresh = myRefresh;
        this.myViewMain = myViewMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityLikeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityLikeCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.my_activity_like_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityLikeCommentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException even if all three ids exist.
            ConstraintLayout myConMain = (ConstraintLayout) rootView;

            id = R.id.my_recycle_like_comment;
            // A view with this id of another type fails the cast; only null counts as missing.
            RecyclerView myRecycleLikeComment = (RecyclerView) rootView.findViewById(id);
            if (myRecycleLikeComment == null) {
                break missingId;
            }

            id = R.id.my_refresh;
            SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (myRefresh == null) {
                break missingId;
            }

            id = R.id.my_view_main;
            View myViewMain = rootView.findViewById(id);
            if (myViewMain == null) {
                break missingId;
            }

            // The root is passed twice: as the binding root and as myConMain.
            return new MyActivityLikeCommentsBinding((ConstraintLayout) rootView, myConMain,
                    myRecycleLikeComment, myRefresh, myViewMain);
        }
        // For example, if only my_view_main is missing, the RecyclerView and refresh lookups pass,
        // id stays at R.id.my_view_main, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
