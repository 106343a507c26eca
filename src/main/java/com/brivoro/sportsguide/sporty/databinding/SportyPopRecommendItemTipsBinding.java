/*
 * Binds the sporty_pop_recommend_item_tips layout to typed fields under a ConstraintLayout root.
 * inflate delegates to bind. bind resolves each child id in a fixed order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the object through the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

/**
 * 运动模块推荐弹窗标签Item样式
 */
public final class SportyPopRecommendItemTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is a second ConstraintLayout beside rootView. findViewById also matches the view
     * it is called on, so this field and rootView would be the same object if the root element
     * itself carried this id.
     */
    @NonNull
    public final ConstraintLayout sportyConPopupCommend;

    @NonNull
    public final ImageView sportyImagePopTips;

    @NonNull
    public final TextView sportyTextParticipantsCount;

    @NonNull
    public final TextView sportyTextSearchItemTips;

    @NonNull
    public final TextView sportyTextTipsItemTitle;

    /**
     * The constructor is private, so bind is the only caller, and every argument is known to be
     * non-null. Three of the parameters are TextView, so their order must mirror the call in bind.
     */
    private SportyPopRecommendItemTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout sportyConPopupCommend,
            @NonNull ImageView sportyImagePopTips,
            @NonNull TextView sportyTextParticipantsCount,
            @NonNull TextView sportyTextSearchItemTips,
            @NonNull TextView sportyTextTipsItemTitle) {
        this.rootView = rootView;
        this.sportyConPopupCommend = sportyConPopupCommend;
        this.sportyImagePopTips = sportyImagePopTips;
        this.sportyTextParticipantsCount = sportyTextParticipantsCount;
        this.sportyTextSearchItemTips = sportyTextSearchItemTips;
        this.sportyTextTipsItemTitle = sportyTextTipsItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportyPopRecommendItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportyPopRecommendItemTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root itself. The
        // conditional addView then attaches it, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.sporty_pop_recommend_item_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportyPopRecommendItemTipsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the failing view. If
            // sporty_con_popup_commend itself is absent, nothing further is checked, and the
            // message names that id.
            id = R.id.sporty_con_popup_commend;
            ConstraintLayout sportyConPopupCommend = rootView.findViewById(id);
            if (sportyConPopupCommend == null) {
                break missingId;
            }

            // Each find result is cast to the declared type on assignment, so a view of another
            // class under this id throws a ClassCastException instead of returning null.
            id = R.id.sporty_image_pop_tips;
            ImageView sportyImagePopTips = rootView.findViewById(id);
            if (sportyImagePopTips == null) {
                break missingId;
            }

            id = R.id.sporty_text_participants_count;
            TextView sportyTextParticipantsCount = rootView.findViewById(id);
            if (sportyTextParticipantsCount == null) {
                break missingId;
            }

            id = R.id.sporty_text_search_item_tips;
            TextView sportyTextSearchItemTips = rootView.findViewById(id);
            if (sportyTextSearchItemTips == null) {
                break missingId;
            }

            id = R.id.sporty_text_tips_item_title;
            TextView sportyTextTipsItemTitle = rootView.findViewById(id);
            if (sportyTextTipsItemTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new SportyPopRecommendItemTipsBinding((ConstraintLayout) rootView,
                    sportyConPopupCommend, sportyImagePopTips, sportyTextParticipantsCount,
                    sportyTextSearchItemTips, sportyTextTipsItemTitle);
        }
        // Builds the message from the resource name of whichever id stopped the sequence.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
