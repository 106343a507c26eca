/*
 * Binds the live_fragment_all layout. inflate builds the tree from that layout, and bind checks
 * the required ids in a fixed order, throwing with the name of the first one absent. The resulting
 * instance exposes each found view as a final typed field next to the ConstraintLayout root. The
 * refresh and state layouts here are children found by id, not the root.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.live.R;

public final class LiveFragmentAllBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView liveImageBack;

    @NonNull
    public final ImageView liveImageHistory;

    @NonNull
    public final RecyclerView liveRecycleHome;

    @NonNull
    public final SmartRefreshLayout liveRefresh;

    @NonNull
    public final StateLayout liveState;

    @NonNull
    public final TextView liveTextview;

    /**
     * Private, so instances come only from bind, which passes only views it has checked for null.
     */
    private LiveFragmentAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveImageBack, @NonNull ImageView liveImageHistory, @NonNull RecyclerView liveRecycleHome, @NonNull SmartRefreshLayout liveRefresh, @NonNull StateLayout liveState, @NonNull TextView liveTextview) {
        this.rootView = rootView;
        this.liveImageBack = liveImageBack;
        this.liveImageHistory = liveImageHistory;
        this.liveRecycleHome = liveRecycleHome;
        this.liveRefresh = liveRefresh;
        this.liveState = liveState;
        this.liveTextview = liveTextview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the inflater never attaches, and attachToParent
        // true with a null parent throws at parent.addView.
        View root = inflater.inflate(R.layout.live_fragment_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentAllBinding bind(@NonNull View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.live_image_back;
        // Ids are tried in this order: back image, history image, list, refresh layout, state
        // layout, text. The first null one is the id reported, so a tree lacking only live_state
        // gives a message ending in id/live_state.
        ImageView liveImageBack = rootView.findViewById(R.id.live_image_back);
        if (liveImageBack != null) {
            id = R.id.live_image_history;
            ImageView liveImageHistory = rootView.findViewById(R.id.live_image_history);
            if (liveImageHistory != null) {
                id = R.id.live_recycle_home;
                // Each assignment casts the result of findViewById to the declared type, so a view
                // with the right id but the wrong class throws ClassCastException rather than the
                // missing-view exception.
                RecyclerView liveRecycleHome = rootView.findViewById(R.id.live_recycle_home);
                if (liveRecycleHome != null) {
                    id = R.id.live_refresh;
                    SmartRefreshLayout liveRefresh = rootView.findViewById(R.id.live_refresh);
                    if (liveRefresh != null) {
                        id = R.id.live_state;
                        StateLayout liveState = rootView.findViewById(R.id.live_state);
                        if (liveState != null) {
                            id = R.id.live_textview;
                            TextView liveTextview = rootView.findViewById(R.id.live_textview);
                            if (liveTextview != null) {
                                // Runs only after all lookups succeed; the root cast throws
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                return new LiveFragmentAllBinding((ConstraintLayout) rootView, liveImageBack, liveImageHistory, liveRecycleHome, liveRefresh, liveState, liveTextview);
                            }
                        }
                    }
                }
            }
        }
        // The thrown NullPointerException is explicit, carrying the resource name of whichever id
        // failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
