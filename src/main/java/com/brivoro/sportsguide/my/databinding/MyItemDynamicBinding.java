/*
 * Holds typed references to the views that the my_item_dynamic layout must contain, so an adapter
 * or screen can reach them without repeated lookups. The static inflate methods build the view
 * tree from R.layout.my_item_dynamic and pass it to bind. bind finds each required id under the
 * root, wraps the included video layout in its own CommonLayoutItemVideoBinding, and hands
 * everything to the private constructor. Because bind is the only place an instance is created,
 * every view field refers to a view that bind actually found. getRoot returns the ConstraintLayout
 * at the top of the tree, which is what a caller attaches to a parent or uses as the item view.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutItemVideoBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.brivoro.sportsguide.my.R;

public final class MyItemDynamicBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and reached through getRoot; its type is fixed by the
     * cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout myConData;

    @NonNull
    public final ConstraintLayout myConNotSystem;

    @NonNull
    public final ConstraintLayout myConSystem;

    @NonNull
    public final SearchTipsGroupView myGroupTips;

    @NonNull
    public final ImageView myImageComment;

    @NonNull
    public final ImageView myImageDel;

    @NonNull
    public final MyRoundImageView myImageHead;

    @NonNull
    public final MyRoundImageView myImageItemData;

    @NonNull
    public final ImageView myImageLike;

    /**
     * This is a binding object for the layout included under my_include_video, not a View; the
     * included layout's inner views are reached through it.
     */
    @NonNull
    public final CommonLayoutItemVideoBinding myIncludeVideo;

    @NonNull
    public final LinearLayout myLineTipsLocation;

    @NonNull
    public final RelativeLayout myRealImgVideo;

    @NonNull
    public final TextView myTextCommentCount;

    @NonNull
    public final TextView myTextItemContent;

    @NonNull
    public final TextView myTextItemNickName;

    @NonNull
    public final TextView myTextItemTime;

    @NonNull
    public final TextView myTextLikeCount;

    @NonNull
    public final TextView myTextRemarkSystem;

    @NonNull
    public final TextView myTextTipsLocation;

    @NonNull
    public final TextView myTextTitleSystem;

    @NonNull
    public final TextView myTextTitleSystemTwo;

    @NonNull
    public final View myViewBg;

    @NonNull
    public final View myViewImageLine;

    @NonNull
    public final View myViewImgVideo;

    @NonNull
    public final RelativeLayout realVideo;

    @NonNull
    public final RecyclerView recycleImages;

    /**
     * Private, so bind, after its null checks, is the only way to obtain an instance. It only
     * stores what it receives, and its parameter order must match the argument order in bind
     * exactly.
     */
    private MyItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout myConData,
            @NonNull ConstraintLayout myConNotSystem, @NonNull ConstraintLayout myConSystem,
            @NonNull SearchTipsGroupView myGroupTips, @NonNull ImageView myImageComment,
            @NonNull ImageView myImageDel, @NonNull MyRoundImageView myImageHead,
            @NonNull MyRoundImageView myImageItemData, @NonNull ImageView myImageLike,
            @NonNull CommonLayoutItemVideoBinding myIncludeVideo, @NonNull LinearLayout myLineTipsLocation,
            @NonNull RelativeLayout myRealImgVideo, @NonNull TextView myTextCommentCount,
            @NonNull TextView myTextItemContent, @NonNull TextView myTextItemNickName, @NonNull TextView myTextItemTime,
            @NonNull TextView myTextLikeCount, @NonNull TextView myTextRemarkSystem,
            @NonNull TextView myTextTipsLocation, @NonNull TextView myTextTitleSystem,
            @NonNull TextView myTextTitleSystemTwo, @NonNull View myViewBg, @NonNull View myViewImageLine,
            @NonNull View myViewImgVideo, @NonNull RelativeLayout realVideo, @NonNull RecyclerView recycleImages) {
        this.rootView = rootView;
        this.myConData = myConData;
        this.myConNotSystem = myConNotSystem;
        this.myConSystem = myConSystem;
        this.myGroupTips = myGroupTips;
        this.myImageComment = myImageComment;
        this.myImageDel = myImageDel;
        this.myImageHead = myImageHead;
        this.myImageItemData = myImageItemData;
        this.myImageLike = myImageLike;
        this.myIncludeVideo = myIncludeVideo;
        this.myLineTipsLocation = myLineTipsLocation;
        this.myRealImgVideo = myRealImgVideo;
        this.myTextCommentCount = myTextCommentCount;
        this.myTextItemContent = myTextItemContent;
        this.myTextItemNickName = myTextItemNickName;
        this.myTextItemTime = myTextItemTime;
        this.myTextLikeCount = myTextLikeCount;
        this.myTextRemarkSystem = myTextRemarkSystem;
        this.myTextTipsLocation = myTextTipsLocation;
        this.myTextTitleSystem = myTextTitleSystem;
        this.myTextTitleSystemTwo = myTextTitleSystemTwo;
        this.myViewBg = myViewBg;
        this.myViewImageLine = myViewImageLine;
        this.myViewImgVideo = myViewImgVideo;
        this.realVideo = realVideo;
        this.recycleImages = recycleImages;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so attaching it to a parent also
     * attaches every view held in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root layout_ attributes get no LayoutParams from a
     * parent and the view is attached nowhere until the caller adds it.
     */
    @NonNull
    public static MyItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies matching LayoutParams;
     * when attachToParent is true the view is then added here by hand, and parent must be non-null
     * in that case because addView is called on it directly.
     */
    @NonNull
    public static MyItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_item_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout that lacks any required id fails right here
        // with the NullPointerException thrown at the end of bind.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and builds the binding only when
     * all of them are found. rootView must be the ConstraintLayout at the top of my_item_dynamic,
     * or the cast in the return throws ClassCastException. For example, if my_con_data exists but
     * my_con_not_system does not, id holds R.id.my_con_not_system at the break, and that name
     * appears in the message.
     */
    @NonNull
    public static MyItemDynamicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.my_con_data;
            // findViewById is generic, so assigning the result to LinearLayout casts it; a view
            // with this id but a different type throws ClassCastException here instead of being
            // reported as missing.
            LinearLayout myConData = rootView.findViewById(id);
            if (myConData == null) {
                break missingId;
            }

            id = R.id.my_con_not_system;
            ConstraintLayout myConNotSystem = rootView.findViewById(id);
            if (myConNotSystem == null) {
                break missingId;
            }

            id = R.id.my_con_system;
            ConstraintLayout myConSystem = rootView.findViewById(id);
            if (myConSystem == null) {
                break missingId;
            }

            id = R.id.my_group_tips;
            SearchTipsGroupView myGroupTips = rootView.findViewById(id);
            if (myGroupTips == null) {
                break missingId;
            }

            id = R.id.my_image_comment;
            ImageView myImageComment = rootView.findViewById(id);
            if (myImageComment == null) {
                break missingId;
            }

            id = R.id.my_image_del;
            ImageView myImageDel = rootView.findViewById(id);
            if (myImageDel == null) {
                break missingId;
            }

            id = R.id.my_image_head;
            MyRoundImageView myImageHead = rootView.findViewById(id);
            if (myImageHead == null) {
                break missingId;
            }

            id = R.id.my_image_item_data;
            MyRoundImageView myImageItemData = rootView.findViewById(id);
            if (myImageItemData == null) {
                break missingId;
            }

            id = R.id.my_image_like;
            ImageView myImageLike = rootView.findViewById(id);
            if (myImageLike == null) {
                break missingId;
            }

            id = R.id.my_include_video;
            // Fetched as a plain View because it is the root of an included layout; the null check
            // has to come before it is wrapped.
            View myIncludeVideo = rootView.findViewById(id);
            if (myIncludeVideo == null) {
                break missingId;
            }
            // Wrapping happens before the remaining ids are checked, so the included layout's own
            // bind is called even when a later view of this item turns out to be missing.
            CommonLayoutItemVideoBinding binding_myIncludeVideo = CommonLayoutItemVideoBinding.bind(myIncludeVideo);

            id = R.id.my_line_tips_location;
            LinearLayout myLineTipsLocation = rootView.findViewById(id);
            if (myLineTipsLocation == null) {
                break missingId;
            }

            id = R.id.my_real_img_video;
            RelativeLayout myRealImgVideo = rootView.findViewById(id);
            if (myRealImgVideo == null) {
                break missingId;
            }

            id = R.id.my_text_comment_count;
            TextView myTextCommentCount = rootView.findViewById(id);
            if (myTextCommentCount == null) {
                break missingId;
            }

            id = R.id.my_text_item_content;
            TextView myTextItemContent = rootView.findViewById(id);
            if (myTextItemContent == null) {
                break missingId;
            }

            id = R.id.my_text_item_nick_name;
            TextView myTextItemNickName = rootView.findViewById(id);
            if (myTextItemNickName == null) {
                break missingId;
            }

            id = R.id.my_text_item_time;
            TextView myTextItemTime = rootView.findViewById(id);
            if (myTextItemTime == null) {
                break missingId;
            }

            id = R.id.my_text_like_count;
            TextView myTextLikeCount = rootView.findViewById(id);
            if (myTextLikeCount == null) {
                break missingId;
            }

            id = R.id.my_text_remark_system;
            TextView myTextRemarkSystem = rootView.findViewById(id);
            if (myTextRemarkSystem == null) {
                break missingId;
            }

            id = R.id.my_text_tips_location;
            TextView myTextTipsLocation = rootView.findViewById(id);
            if (myTextTipsLocation == null) {
                break missingId;
            }

            id = R.id.my_text_title_system;
            TextView myTextTitleSystem = rootView.findViewById(id);
            if (myTextTitleSystem == null) {
                break missingId;
            }

            id = R.id.my_text_title_system_two;
            TextView myTextTitleSystemTwo = rootView.findViewById(id);
            if (myTextTitleSystemTwo == null) {
                break missingId;
            }

            id = R.id.my_view_bg;
            View myViewBg = rootView.findViewById(id);
            if (myViewBg == null) {
                break missingId;
            }

            id = R.id.my_view_image_line;
            View myViewImageLine = rootView.findViewById(id);
            if (myViewImageLine == null) {
                break missingId;
            }

            id = R.id.my_view_img_video;
            View myViewImgVideo = rootView.findViewById(id);
            if (myViewImgVideo == null) {
                break missingId;
            }

            id = R.id.real_video;
            RelativeLayout realVideo = rootView.findViewById(id);
            if (realVideo == null) {
                break missingId;
            }

            id = R.id.recycle_images;
            RecyclerView recycleImages = rootView.findViewById(id);
            if (recycleImages == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. Several neighbouring parameters
            // share a type, so swapping two arguments would still compile and would quietly bind
            // the wrong views.
            return new MyItemDynamicBinding((ConstraintLayout) rootView, myConData, myConNotSystem, myConSystem,
                    myGroupTips, myImageComment, myImageDel, myImageHead, myImageItemData, myImageLike,
                    binding_myIncludeVideo, myLineTipsLocation, myRealImgVideo, myTextCommentCount, myTextItemContent,
                    myTextItemNickName, myTextItemTime, myTextLikeCount, myTextRemarkSystem, myTextTipsLocation,
                    myTextTitleSystem, myTextTitleSystemTwo, myViewBg, myViewImageLine, myViewImgVideo, realVideo,
                    recycleImages);
        }
        // Only a break out of the block reaches this point, so id is the first missing view's id;
        // getResourceName turns it into the package:type/name form, so the message names the id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
