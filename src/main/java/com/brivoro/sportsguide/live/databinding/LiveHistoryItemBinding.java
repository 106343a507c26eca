/*
 * Binds live_history_item, a layout whose ConstraintLayout root also serves as liveConItem.
 * inflate creates the tree, and bind fills the image and text fields by id before building the
 * instance. Because bind accepts any already-inflated view, calling it again on the same root
 * looks up the same views again and returns a new wrapper around them.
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
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.live.R;

public final class LiveHistoryItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; both come from the one cast of the root in bind, so no id
     * lookup exists for it.
     */
    @NonNull
    public final ConstraintLayout liveConItem;

    @NonNull
    public final MyRoundImageView liveImage;

    @NonNull
    public final MyRoundImageView liveImageBg;

    @NonNull
    public final ImageView liveImageStatus;

    @NonNull
    public final TextView liveTextLiveTime;

    @NonNull
    public final TextView liveTextLiveTitle;

    @NonNull
    public final TextView liveTextStatus;

    @NonNull
    public final TextView liveTextWatchNum;

    /**
     * Receives the root twice, as rootView and as liveConItem, so the two fields always refer to
     * one view.
     */
    private LiveHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout liveConItem, @NonNull MyRoundImageView liveImage, @NonNull MyRoundImageView liveImageBg, @NonNull ImageView liveImageStatus, @NonNull TextView liveTextLiveTime, @NonNull TextView liveTextLiveTitle, @NonNull TextView liveTextStatus, @NonNull TextView liveTextWatchNum) {
        this.rootView = rootView;
        this.liveConItem = liveConItem;
        this.liveImage = liveImage;
        this.liveImageBg = liveImageBg;
        this.liveImageStatus = liveImageStatus;
        this.liveTextLiveTime = liveTextLiveTime;
        this.liveTextLiveTitle = liveTextLiveTitle;
        this.liveTextStatus = liveTextStatus;
        this.liveTextWatchNum = liveTextWatchNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToParent false the caller must add
        // the returned root itself, and true with a null parent throws at parent.addView.
        View root = inflater.inflate(R.layout.live_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root is already
        // attached.
        return bind(root);
    }

    @NonNull
    public static LiveHistoryItemBinding bind(@NonNull View rootView) {
        // the root itself is the item container
        ConstraintLayout liveConItem = (ConstraintLayout) rootView;
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.live_image;
        // The root cast above runs before this first lookup, so a root that is not a
        // ConstraintLayout throws ClassCastException before any id is checked. findViewById also
        // casts to MyRoundImageView here, so a live_image of another class fails the same way.
        MyRoundImageView liveImage = rootView.findViewById(R.id.live_image);
        if (liveImage != null) {
            id = R.id.live_image_bg;
            MyRoundImageView liveImageBg = rootView.findViewById(R.id.live_image_bg);
            if (liveImageBg != null) {
                id = R.id.live_image_status;
                ImageView liveImageStatus = rootView.findViewById(R.id.live_image_status);
                if (liveImageStatus != null) {
                    id = R.id.live_text_live_time;
                    TextView liveTextLiveTime = rootView.findViewById(R.id.live_text_live_time);
                    if (liveTextLiveTime != null) {
                        id = R.id.live_text_live_title;
                        TextView liveTextLiveTitle = rootView.findViewById(R.id.live_text_live_title);
                        if (liveTextLiveTitle != null) {
                            id = R.id.live_text_status;
                            TextView liveTextStatus = rootView.findViewById(R.id.live_text_status);
                            if (liveTextStatus != null) {
                                id = R.id.live_text_watch_num;
                                TextView liveTextWatchNum = rootView.findViewById(R.id.live_text_watch_num);
                                if (liveTextWatchNum != null) {
                                    // Runs only when every lookup is non-null; the one cast root
                                    // fills both the rootView and liveConItem slots.
                                    return new LiveHistoryItemBinding(liveConItem, liveConItem, liveImage, liveImageBg, liveImageStatus, liveTextLiveTime, liveTextLiveTitle, liveTextStatus, liveTextWatchNum);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a tree with live_image and live_image_bg but no live_image_status leaves id
        // at live_image_status, so the message ends in id/live_image_status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
