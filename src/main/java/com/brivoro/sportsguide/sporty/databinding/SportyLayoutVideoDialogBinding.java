/*
 * Binds the sporty_layout_video_dialog layout, which mixes direct children with two included
 * layouts, into one object. bind looks up each id under the root. For the two included ids, it
 * passes the found view to that layout's own binding class, so those fields hold nested bindings
 * rather than plain views. Any missing id stops the process with a NullPointerException naming it.
 * inflate only inflates the layout and delegates to bind.
 */
package com.brivoro.sportsguide.sporty.databinding;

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
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutInputDialogBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

/**
 * 运动模块视频弹窗布局
 */
public final class SportyLayoutVideoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView sportyImageClose;

    /**
     * Holds a binding for the included layout, not its view. The included root is reached through
     * that binding's getRoot, which every ViewBinding provides.
     */
    @NonNull
    public final CommonLayoutInputDialogBinding sportyIncludeComment;

    /**
     * The list, refresh layout and state layout are only located here. Adapters, layout managers
     * and listeners are never set by this class and must be attached by the caller.
     */
    @NonNull
    public final RecyclerView sportyRecycleComment;

    @NonNull
    public final SmartRefreshLayout sportyRefresh;

    @NonNull
    public final StateLayout sportyState;

    @NonNull
    public final TextView sportyTextCommentCount;

    @NonNull
    public final CommonLayoutLineBinding sportyView1;

    /**
     * The constructor is private, so bind's null checks are the only path to an instance. The
     * argument order must match the call in bind, where the two nested bindings take the place of
     * their include views.
     */
    private SportyLayoutVideoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView sportyImageClose,
            @NonNull CommonLayoutInputDialogBinding sportyIncludeComment,
            @NonNull RecyclerView sportyRecycleComment, @NonNull SmartRefreshLayout sportyRefresh,
            @NonNull StateLayout sportyState, @NonNull TextView sportyTextCommentCount,
            @NonNull CommonLayoutLineBinding sportyView1) {
        this.rootView = rootView;
        this.sportyImageClose = sportyImageClose;
        this.sportyIncludeComment = sportyIncludeComment;
        this.sportyRecycleComment = sportyRecycleComment;
        this.sportyRefresh = sportyRefresh;
        this.sportyState = sportyState;
        this.sportyTextCommentCount = sportyTextCommentCount;
        this.sportyView1 = sportyView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportyLayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportyLayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout root, which bind casts to
        // ConstraintLayout. addView below performs the attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.sporty_layout_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportyLayoutVideoDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.sporty_image_close;
            ImageView sportyImageClose = rootView.findViewById(id);
            if (sportyImageClose == null) {
                break missingId;
            }

            // The include's id is looked up on the dialog root first. The null check runs before
            // the nested bind, so a missing include is reported under this id.
            id = R.id.sporty_include_comment;
            View sportyIncludeComment = rootView.findViewById(id);
            if (sportyIncludeComment == null) {
                break missingId;
            }
            // Wraps the found include view, so the field built from it belongs to
            // CommonLayoutInputDialogBinding rather than being a plain View.
            CommonLayoutInputDialogBinding binding_sportyIncludeComment = CommonLayoutInputDialogBinding.bind(sportyIncludeComment);

            id = R.id.sporty_recycle_comment;
            RecyclerView sportyRecycleComment = rootView.findViewById(id);
            if (sportyRecycleComment == null) {
                break missingId;
            }

            id = R.id.sporty_refresh;
            SmartRefreshLayout sportyRefresh = rootView.findViewById(id);
            if (sportyRefresh == null) {
                break missingId;
            }

            id = R.id.sporty_state;
            StateLayout sportyState = rootView.findViewById(id);
            if (sportyState == null) {
                break missingId;
            }

            id = R.id.sporty_text_comment_count;
            TextView sportyTextCommentCount = rootView.findViewById(id);
            if (sportyTextCommentCount == null) {
                break missingId;
            }

            // Follows the same two steps as the earlier include: confirm that sporty_view1 exists,
            // then wrap it in CommonLayoutLineBinding.
            id = R.id.sporty_view1;
            View sportyView1 = rootView.findViewById(id);
            if (sportyView1 == null) {
                break missingId;
            }
            CommonLayoutLineBinding binding_sportyView1 = CommonLayoutLineBinding.bind(sportyView1);

            // Receives nested bindings for the two includes and plain views for everything else.
            // The cast requires the root element to be a ConstraintLayout.
            return new SportyLayoutVideoDialogBinding((ConstraintLayout) rootView,
                    sportyImageClose, binding_sportyIncludeComment, sportyRecycleComment,
                    sportyRefresh, sportyState, sportyTextCommentCount, binding_sportyView1);
        }
        // For a missing include, the reported name is the include's own id, for example
        // sporty_include_comment, not an id inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
