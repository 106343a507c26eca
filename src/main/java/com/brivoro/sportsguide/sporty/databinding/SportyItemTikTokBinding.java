/*
 * Binds the views of the sporty_item_tik_tok layout to typed, non-null fields, so a caller can
 * reach each child without doing its own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds every required child by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise passes all children to the private
 * constructor. The object keeps only these references, set once at construction, and holds no
 * other state.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.SearchTipsGroupNoBgView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 运动模块tiktok样式Item
 */
public final class SportyItemTikTokBinding implements ViewBinding {
    /**
     * This field is private and is exposed through getRoot. bind casts the passed view to
     * ConstraintLayout, so a layout whose root element has any other type fails with a
     * ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and is set once by the constructor. bind checks every lookup for
     * null before constructing, so none of these fields can be null on a built instance.
     */
    @NonNull
    public final TextView sportyAddTextComment;

    @NonNull
    public final SearchTipsGroupNoBgView sportyGroupTips;

    @NonNull
    public final MyRoundImageView sportyImageHead;

    @NonNull
    public final ImageView sportyImageLike;

    @NonNull
    public final ImageView sportyImageview21;

    @NonNull
    public final LinearLayout sportyLineComment;

    @NonNull
    public final LinearLayout sportyLineLike;

    @NonNull
    public final LinearLayout sportyLineWatch;

    /**
     * The player is found and stored like any other child. Nothing in this class starts, stops or
     * releases it, so its lifecycle stays with the code that uses the binding.
     */
    @NonNull
    public final SuperPlayerView sportyPlayer;

    @NonNull
    public final TextView sportyTextAddress;

    @NonNull
    public final TextView sportyTextAttention;

    @NonNull
    public final TextView sportyTextComment;

    @NonNull
    public final TextView sportyTextCommentCount;

    @NonNull
    public final TextView sportyTextContent;

    @NonNull
    public final TextView sportyTextLikeCount;

    @NonNull
    public final TextView sportyTextNickName;

    @NonNull
    public final TextView sportyTextWatchCount;

    /**
     * This field is declared as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View sportyViewBottomCommentBg;

    /**
     * The constructor is private, so bind is the only way to get an instance, and that is what
     * guarantees the non-null fields. The argument order must match the call in bind exactly. Many
     * neighbouring parameters share the type TextView, so swapping two of them would still compile
     * and would silently point fields at the wrong views.
     */
    private SportyItemTikTokBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sportyAddTextComment, @NonNull SearchTipsGroupNoBgView sportyGroupTips,
            @NonNull MyRoundImageView sportyImageHead, @NonNull ImageView sportyImageLike,
            @NonNull ImageView sportyImageview21, @NonNull LinearLayout sportyLineComment,
            @NonNull LinearLayout sportyLineLike, @NonNull LinearLayout sportyLineWatch,
            @NonNull SuperPlayerView sportyPlayer, @NonNull TextView sportyTextAddress,
            @NonNull TextView sportyTextAttention, @NonNull TextView sportyTextComment,
            @NonNull TextView sportyTextCommentCount, @NonNull TextView sportyTextContent,
            @NonNull TextView sportyTextLikeCount, @NonNull TextView sportyTextNickName,
            @NonNull TextView sportyTextWatchCount, @NonNull View sportyViewBottomCommentBg) {
        this.rootView = rootView;
        this.sportyAddTextComment = sportyAddTextComment;
        this.sportyGroupTips = sportyGroupTips;
        this.sportyImageHead = sportyImageHead;
        this.sportyImageLike = sportyImageLike;
        this.sportyImageview21 = sportyImageview21;
        this.sportyLineComment = sportyLineComment;
        this.sportyLineLike = sportyLineLike;
        this.sportyLineWatch = sportyLineWatch;
        this.sportyPlayer = sportyPlayer;
        this.sportyTextAddress = sportyTextAddress;
        this.sportyTextAttention = sportyTextAttention;
        this.sportyTextComment = sportyTextComment;
        this.sportyTextCommentCount = sportyTextCommentCount;
        this.sportyTextContent = sportyTextContent;
        this.sportyTextLikeCount = sportyTextLikeCount;
        this.sportyTextNickName = sportyTextNickName;
        this.sportyTextWatchCount = sportyTextWatchCount;
        this.sportyViewBottomCommentBg = sportyViewBottomCommentBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance every time. The covariant ConstraintLayout return type lets
        // callers use it without a cast.
        return rootView;
    }

    @NonNull
    public static SportyItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The layout_ attributes on the root
        // element therefore produce no LayoutParams, and the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportyItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so parent is used only to build matching
        // LayoutParams. Attaching is done by the explicit addView below, because inflating with
        // attach set to true would return the parent instead of the layout root that bind needs.
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.sporty_item_tik_tok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportyItemTikTokBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id is assigned
        // before each findViewById, so it still holds the failing id after the break. For example,
        // if the first eight lookups succeed but sporty_player is absent, the break leaves id set
        // to sporty_player's id, and the message names that resource.
        missingId: {
            id = R.id.sporty_add_text_comment;
            // findViewById searches the root and all of its descendants, so a matching id at any
            // depth passes the check. The result is cast to the declared type on assignment, so a
            // view of a different class under this id throws a ClassCastException.
            TextView sportyAddTextComment = rootView.findViewById(id);
            if (sportyAddTextComment == null) {
                break missingId;
            }

            id = R.id.sporty_group_tips;
            SearchTipsGroupNoBgView sportyGroupTips = rootView.findViewById(id);
            if (sportyGroupTips == null) {
                break missingId;
            }

            id = R.id.sporty_image_head;
            MyRoundImageView sportyImageHead = rootView.findViewById(id);
            if (sportyImageHead == null) {
                break missingId;
            }

            id = R.id.sporty_image_like;
            ImageView sportyImageLike = rootView.findViewById(id);
            if (sportyImageLike == null) {
                break missingId;
            }

            id = R.id.sporty_imageview21;
            ImageView sportyImageview21 = rootView.findViewById(id);
            if (sportyImageview21 == null) {
                break missingId;
            }

            id = R.id.sporty_line_comment;
            LinearLayout sportyLineComment = rootView.findViewById(id);
            if (sportyLineComment == null) {
                break missingId;
            }

            id = R.id.sporty_line_like;
            LinearLayout sportyLineLike = rootView.findViewById(id);
            if (sportyLineLike == null) {
                break missingId;
            }

            id = R.id.sporty_line_watch;
            LinearLayout sportyLineWatch = rootView.findViewById(id);
            if (sportyLineWatch == null) {
                break missingId;
            }

            id = R.id.sporty_player;
            SuperPlayerView sportyPlayer = rootView.findViewById(id);
            if (sportyPlayer == null) {
                break missingId;
            }

            id = R.id.sporty_text_address;
            TextView sportyTextAddress = rootView.findViewById(id);
            if (sportyTextAddress == null) {
                break missingId;
            }

            id = R.id.sporty_text_attention;
            TextView sportyTextAttention = rootView.findViewById(id);
            if (sportyTextAttention == null) {
                break missingId;
            }

            id = R.id.sporty_text_comment;
            TextView sportyTextComment = rootView.findViewById(id);
            if (sportyTextComment == null) {
                break missingId;
            }

            id = R.id.sporty_text_comment_count;
            TextView sportyTextCommentCount = rootView.findViewById(id);
            if (sportyTextCommentCount == null) {
                break missingId;
            }

            id = R.id.sporty_text_content;
            TextView sportyTextContent = rootView.findViewById(id);
            if (sportyTextContent == null) {
                break missingId;
            }

            id = R.id.sporty_text_like_count;
            TextView sportyTextLikeCount = rootView.findViewById(id);
            if (sportyTextLikeCount == null) {
                break missingId;
            }

            id = R.id.sporty_text_nick_name;
            TextView sportyTextNickName = rootView.findViewById(id);
            if (sportyTextNickName == null) {
                break missingId;
            }

            id = R.id.sporty_text_watch_count;
            TextView sportyTextWatchCount = rootView.findViewById(id);
            if (sportyTextWatchCount == null) {
                break missingId;
            }

            id = R.id.sporty_view_bottom_comment_bg;
            View sportyViewBottomCommentBg = rootView.findViewById(id);
            if (sportyViewBottomCommentBg == null) {
                break missingId;
            }

            // This line is reached only when every lookup returned a view. The cast here is the
            // only check on the root's own type.
            return new SportyItemTikTokBinding((ConstraintLayout) rootView, sportyAddTextComment,
                    sportyGroupTips, sportyImageHead, sportyImageLike, sportyImageview21,
                    sportyLineComment, sportyLineLike, sportyLineWatch, sportyPlayer,
                    sportyTextAddress, sportyTextAttention, sportyTextComment, sportyTextCommentCount,
                    sportyTextContent, sportyTextLikeCount, sportyTextNickName, sportyTextWatchCount,
                    sportyViewBottomCommentBg);
        }
        // Turns the numeric id left by the break into its full resource name for the message. When
        // several views are missing, only the earliest one in the lookup order above is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
