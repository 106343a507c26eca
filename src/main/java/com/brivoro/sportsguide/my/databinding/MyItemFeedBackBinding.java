/*
 * Binds the views of the my_item_feed_back layout. inflate builds the tree from
 * R.layout.my_item_feed_back. bind finds each required id beneath the root and wraps the included
 * line layout in a CommonLayoutLineBinding, and the private constructor stores the results. An
 * instance exists only after all twelve lookups succeed; otherwise bind throws a
 * NullPointerException that names the first id it could not find.
 */
package com.brivoro.sportsguide.my.databinding;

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

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyItemFeedBackBinding implements ViewBinding {
    /**
     * Top of the item's tree, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout to fill this.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout myConCustomer;

    @NonNull
    public final ImageView myImageview10;

    /**
     * Holds the binding of the included line layout rather than its root View; that layout's own
     * views are reached through this object.
     */
    @NonNull
    public final CommonLayoutLineBinding myIncludeLine2;

    @NonNull
    public final RecyclerView myRecycleImg;

    @NonNull
    public final MyRoundImageView myRoundImageHead;

    @NonNull
    public final TextView myTextCustomerTime;

    @NonNull
    public final TextView myTextFeedContent;

    @NonNull
    public final TextView myTextFeedType;

    @NonNull
    public final TextView myTextReplyContent;

    @NonNull
    public final TextView myTextTimeMy;

    @NonNull
    public final TextView myTextview32;

    @NonNull
    public final TextView myTextview35;

    /**
     * Private, so instances come only from bind after every lookup has passed; the arguments must
     * arrive in this exact order, since most of them are TextViews and a swap would still compile.
     */
    private MyItemFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout myConCustomer,
            @NonNull ImageView myImageview10, @NonNull CommonLayoutLineBinding myIncludeLine2,
            @NonNull RecyclerView myRecycleImg, @NonNull MyRoundImageView myRoundImageHead,
            @NonNull TextView myTextCustomerTime, @NonNull TextView myTextFeedContent,
            @NonNull TextView myTextFeedType, @NonNull TextView myTextReplyContent, @NonNull TextView myTextTimeMy,
            @NonNull TextView myTextview32, @NonNull TextView myTextview35) {
        this.rootView = rootView;
        this.myConCustomer = myConCustomer;
        this.myImageview10 = myImageview10;
        this.myIncludeLine2 = myIncludeLine2;
        this.myRecycleImg = myRecycleImg;
        this.myRoundImageHead = myRoundImageHead;
        this.myTextCustomerTime = myTextCustomerTime;
        this.myTextFeedContent = myTextFeedContent;
        this.myTextFeedType = myTextFeedType;
        this.myTextReplyContent = myTextReplyContent;
        this.myTextTimeMy = myTextTimeMy;
        this.myTextview32 = myTextview32;
        this.myTextview35 = myTextview35;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so parent is used only for LayoutParams; the view is added by
     * hand when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static MyItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_item_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order below, so when several views are missing only the first in that
     * order is reported. For example, a layout lacking both my_text_feed_type and my_textview35
     * reports my_text_feed_type.
     */
    @NonNull
    public static MyItemFeedBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.my_con_customer;
            ConstraintLayout myConCustomer = rootView.findViewById(id);
            if (myConCustomer == null) {
                break missingId;
            }

            id = R.id.my_imageview10;
            // The generic findViewById casts to the declared type, so a view with this id but
            // another type throws ClassCastException instead of being counted as missing.
            ImageView myImageview10 = rootView.findViewById(id);
            if (myImageview10 == null) {
                break missingId;
            }

            id = R.id.my_include_line2;
            // Looked up as a plain View because the id belongs to the root of an included layout;
            // it must be null-checked before it is wrapped.
            View myIncludeLine2 = rootView.findViewById(id);
            if (myIncludeLine2 == null) {
                break missingId;
            }
            // Runs before the later ids are checked, so the included binding is built even if a
            // view further down is missing and bind ends up throwing.
            CommonLayoutLineBinding binding_myIncludeLine2 = CommonLayoutLineBinding.bind(myIncludeLine2);

            id = R.id.my_recycle_img;
            RecyclerView myRecycleImg = rootView.findViewById(id);
            if (myRecycleImg == null) {
                break missingId;
            }

            id = R.id.my_round_image_head;
            MyRoundImageView myRoundImageHead = rootView.findViewById(id);
            if (myRoundImageHead == null) {
                break missingId;
            }

            id = R.id.my_text_customer_time;
            TextView myTextCustomerTime = rootView.findViewById(id);
            if (myTextCustomerTime == null) {
                break missingId;
            }

            id = R.id.my_text_feed_content;
            TextView myTextFeedContent = rootView.findViewById(id);
            if (myTextFeedContent == null) {
                break missingId;
            }

            id = R.id.my_text_feed_type;
            TextView myTextFeedType = rootView.findViewById(id);
            if (myTextFeedType == null) {
                break missingId;
            }

            id = R.id.my_text_reply_content;
            TextView myTextReplyContent = rootView.findViewById(id);
            if (myTextReplyContent == null) {
                break missingId;
            }

            id = R.id.my_text_time_my;
            TextView myTextTimeMy = rootView.findViewById(id);
            if (myTextTimeMy == null) {
                break missingId;
            }

            id = R.id.my_textview32;
            TextView myTextview32 = rootView.findViewById(id);
            if (myTextview32 == null) {
                break missingId;
            }

            id = R.id.my_textview35;
            TextView myTextview35 = rootView.findViewById(id);
            if (myTextview35 == null) {
                break missingId;
            }

            // Reached only if no break fired; the cast to ConstraintLayout throws
            // ClassCastException when rootView is not the layout's root.
            return new MyItemFeedBackBinding((ConstraintLayout) rootView, myConCustomer, myImageview10,
                    binding_myIncludeLine2, myRecycleImg, myRoundImageHead, myTextCustomerTime, myTextFeedContent,
                    myTextFeedType, myTextReplyContent, myTextTimeMy, myTextview32, myTextview35);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
