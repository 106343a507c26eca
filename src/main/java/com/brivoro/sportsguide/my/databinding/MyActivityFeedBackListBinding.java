/*
 * Wraps the inflated feedback-list layout, whose root is a ConstraintLayout, and exposes five of
 * its views as final fields. The included button layout is held as its own
 * CommonLayoutButtonBinding rather than as a raw view. Both inflate overloads end in bind. bind
 * looks each view up by id from the root and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Callers inflate or bind once and then read the fields;
 * the object keeps no other state.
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

import com.drake.statelayout.StateLayout;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

/**
 * my_activity_feed_back_list.xml Binding
 */
public final class MyActivityFeedBackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included layout rather than the raw view, so that layout's own views
     * are reached through this object.
     */
    @NonNull
    public final CommonLayoutButtonBinding myIncludeBtn;

    @NonNull
    public final RecyclerView myRecycleFeedBack;

    @NonNull
    public final SmartRefreshLayout myRefresh;

    @NonNull
    public final StateLayout myState;

    @NonNull
    public final View myViewBottom;

    private MyActivityFeedBackListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CommonLayoutButtonBinding myIncludeBtn,
                                          @NonNull RecyclerView myRecycleFeedBack,
                                          @NonNull SmartRefreshLayout myRefresh,
                                          @NonNull StateLayout myState, @NonNull View myViewBottom) {
        this.rootView = rootView;
        this.myIncludeBtn = myIncludeBtn;
        this.myRecycleFeedBack = myRecycleFeedBack;
        this.myRefresh = myRefresh;
        this.myState = myState;
        this.myViewBottom = myViewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is never attached;
        // placing the returned root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs,
        // rather than parent. Parent is still passed so the root's layout parameters are built for
        // it. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.my_activity_feed_back_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityFeedBackListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId:
        {
            id = R.id.my_include_btn;
            // findViewById searches rootView and its descendants, so this finds the view with this
            // id anywhere in the tree.
            View myIncludeBtn = rootView.findViewById(id);
            if (myIncludeBtn == null) {
                break missingId;
            }
            // Runs only after the include's view is known to exist.
            CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

            id = R.id.my_recycle_feed_back;
            // A view that has this id but is not a RecyclerView fails the cast with
            // ClassCastException; only a null result counts as missing.
            RecyclerView myRecycleFeedBack = (RecyclerView) rootView.findViewById(id);
            if (myRecycleFeedBack == null) {
                break missingId;
            }

            id = R.id.my_refresh;
            SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (myRefresh == null) {
                break missingId;
            }

            id = R.id.my_state;
            StateLayout myState = (StateLayout) rootView.findViewById(id);
            if (myState == null) {
                break missingId;
            }

            id = R.id.my_view_bottom;
            View myViewBottom = rootView.findViewById(id);
            if (myViewBottom == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a missing child is
            // reported before a root that is not a ConstraintLayout could fail the cast.
            return new MyActivityFeedBackListBinding((ConstraintLayout) rootView, binding_myIncludeBtn,
                    myRecycleFeedBack, myRefresh, myState, myViewBottom);
        }
        // id still holds the last id tried. For example, if my_refresh is absent, the include and
        // RecyclerView lookups pass and the break leaves id at R.id.my_refresh, so the message
        // carries its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
