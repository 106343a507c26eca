/*
 * Binds the live_fragment_history layout, whose root is itself the SmartRefreshLayout. inflate
 * builds the tree and passes the root to bind, which requires the list and state views by id. bind
 * then builds an instance in which rootView and liveRefresh are the same object.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.live.R;

public final class LiveFragmentHistoryBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView liveRecycleHistory;

    @NonNull
    public final SmartRefreshLayout liveRefresh;

    @NonNull
    public final StateLayout liveState;

    /**
     * Receives the refresh layout twice, once as root and once as liveRefresh, so both fields
     * point at one view.
     */
    private LiveFragmentHistoryBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView liveRecycleHistory, @NonNull SmartRefreshLayout liveRefresh, @NonNull StateLayout liveState) {
        this.rootView = rootView;
        this.liveRecycleHistory = liveRecycleHistory;
        this.liveRefresh = liveRefresh;
        this.liveState = liveState;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentHistoryBinding bind(@NonNull View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.live_recycle_history;
        RecyclerView liveRecycleHistory = rootView.findViewById(R.id.live_recycle_history);
        if (liveRecycleHistory != null) {
            // the root itself is the refresh layout
            SmartRefreshLayout liveRefresh = (SmartRefreshLayout) rootView;
            // The cast above runs before live_state is tried, so a root of the wrong class throws
            // ClassCastException even when live_state is present.
            id = R.id.live_state;
            StateLayout liveState = rootView.findViewById(R.id.live_state);
            if (liveState != null) {
                return new LiveFragmentHistoryBinding(liveRefresh, liveRecycleHistory, liveRefresh, liveState);
            }
        }
        // If live_recycle_history is missing, id still holds its first value, so the message names
        // that list rather than live_state.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
