/*
 * Gives typed access to the four children of the sporty_item_video_comment layout under a
 * ConstraintLayout root. inflate builds the hierarchy and delegates to bind. bind checks each
 * child id in turn and constructs the object only when all of them are present, so its public
 * fields are never null.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;

/**
 * 运动视频评论Item
 */
public final class SportyItemVideoCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRoundImageView sportyMyRoundImage;

    @NonNull
    public final TextView sportyTextCommentContent;

    @NonNull
    public final TextView sportyTextNickName;

    @NonNull
    public final TextView sportyTextTime;

    /**
     * Only bind calls this constructor. Three of its parameters are TextView, so their order must
     * follow the call in bind exactly, or text would land in the wrong view with no compile error.
     */
    private SportyItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyRoundImageView sportyMyRoundImage,
            @NonNull TextView sportyTextCommentContent, @NonNull TextView sportyTextNickName,
            @NonNull TextView sportyTextTime) {
        this.rootView = rootView;
        this.sportyMyRoundImage = sportyMyRoundImage;
        this.sportyTextCommentContent = sportyTextCommentContent;
        this.sportyTextNickName = sportyTextNickName;
        this.sportyTextTime = sportyTextTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportyItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller attaches
        // the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportyItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so a given parent only supplies LayoutParams. The explicit
        // addView afterwards keeps the returned view as the layout root that bind expects. A null
        // parent combined with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.sporty_item_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportyItemVideoCommentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step sets id before its lookup, so after a break id holds the first missing view's
        // id. For example, with sporty_text_nick_name absent, the first two lookups pass and the
        // thrown message names sporty_text_nick_name.
        missingId: {
            id = R.id.sporty_my_round_image;
            MyRoundImageView sportyMyRoundImage = rootView.findViewById(id);
            if (sportyMyRoundImage == null) {
                break missingId;
            }

            id = R.id.sporty_text_comment_content;
            TextView sportyTextCommentContent = rootView.findViewById(id);
            if (sportyTextCommentContent == null) {
                break missingId;
            }

            id = R.id.sporty_text_nick_name;
            TextView sportyTextNickName = rootView.findViewById(id);
            if (sportyTextNickName == null) {
                break missingId;
            }

            id = R.id.sporty_text_time;
            TextView sportyTextTime = rootView.findViewById(id);
            if (sportyTextTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // type throws a ClassCastException here.
            return new SportyItemVideoCommentBinding((ConstraintLayout) rootView,
                    sportyMyRoundImage, sportyTextCommentContent, sportyTextNickName, sportyTextTime
            );
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
