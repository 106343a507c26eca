/*
 * Binds the eight views of the my_item_like_comment layout: two MyRoundImageView instances and six
 * TextViews under a ConstraintLayout root. inflate builds the tree from
 * R.layout.my_item_like_comment and passes it to bind. bind looks up each id in turn and, only
 * when all of them are found, calls the private constructor that stores them. A missing id ends
 * the lookups and produces a NullPointerException carrying that id's resource name.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyItemLikeCommentBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; it is the view an adapter would hand back as the item
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRoundImageView myImageDynamic;

    @NonNull
    public final MyRoundImageView myImageHead;

    @NonNull
    public final TextView myTextCommentOrLike;

    @NonNull
    public final TextView myTextContent;

    @NonNull
    public final TextView myTextContentDynamic;

    @NonNull
    public final TextView myTextItemTime;

    @NonNull
    public final TextView myTextNickName;

    @NonNull
    public final TextView myTextTime;

    /**
     * Private, so bind is the only caller; it only stores the references, and several adjacent
     * parameters are TextViews, so the argument order in bind must match this list exactly.
     */
    private MyItemLikeCommentBinding(@NonNull ConstraintLayout rootView, @NonNull MyRoundImageView myImageDynamic,
            @NonNull MyRoundImageView myImageHead, @NonNull TextView myTextCommentOrLike,
            @NonNull TextView myTextContent, @NonNull TextView myTextContentDynamic, @NonNull TextView myTextItemTime,
            @NonNull TextView myTextNickName, @NonNull TextView myTextTime) {
        this.rootView = rootView;
        this.myImageDynamic = myImageDynamic;
        this.myImageHead = myImageHead;
        this.myTextCommentOrLike = myTextCommentOrLike;
        this.myTextContent = myTextContent;
        this.myTextContentDynamic = myTextContentDynamic;
        this.myTextItemTime = myTextItemTime;
        this.myTextNickName = myTextNickName;
        this.myTextTime = myTextTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so parent is used only to build LayoutParams; the view is added
     * by hand when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static MyItemLikeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_item_like_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order written, so the first missing one is reported. For example,
     * with my_image_head present but my_text_comment_or_like absent, the break leaves id at
     * R.id.my_text_comment_or_like. A view whose id matches but whose type does not throws
     * ClassCastException at its assignment instead.
     */
    @NonNull
    public static MyItemLikeCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.my_image_dynamic;
            MyRoundImageView myImageDynamic = rootView.findViewById(id);
            if (myImageDynamic == null) {
                break missingId;
            }

            id = R.id.my_image_head;
            MyRoundImageView myImageHead = rootView.findViewById(id);
            if (myImageHead == null) {
                break missingId;
            }

            id = R.id.my_text_comment_or_like;
            TextView myTextCommentOrLike = rootView.findViewById(id);
            if (myTextCommentOrLike == null) {
                break missingId;
            }

            id = R.id.my_text_content;
            TextView myTextContent = rootView.findViewById(id);
            if (myTextContent == null) {
                break missingId;
            }

            id = R.id.my_text_content_dynamic;
            TextView myTextContentDynamic = rootView.findViewById(id);
            if (myTextContentDynamic == null) {
                break missingId;
            }

            id = R.id.my_text_item_time;
            TextView myTextItemTime = rootView.findViewById(id);
            if (myTextItemTime == null) {
                break missingId;
            }

            id = R.id.my_text_nick_name;
            TextView myTextNickName = rootView.findViewById(id);
            if (myTextNickName == null) {
                break missingId;
            }

            id = R.id.my_text_time;
            TextView myTextTime = rootView.findViewById(id);
            if (myTextTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; casting rootView requires the
            // layout's root to be a ConstraintLayout.
            return new MyItemLikeCommentBinding((ConstraintLayout) rootView, myImageDynamic, myImageHead,
                    myTextCommentOrLike, myTextContent, myTextContentDynamic, myTextItemTime, myTextNickName,
                    myTextTime);
        }
        // getResourceName turns the stored id into its package:type/name form, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
